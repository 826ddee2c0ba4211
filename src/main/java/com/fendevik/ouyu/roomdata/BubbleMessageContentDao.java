/*
 * Room access interface for stored bubble message rows. It inserts, deletes and updates entities.
 * It looks rows up by local id, by server message id together with its bubble, sender and owner,
 * or by chat partner.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BubbleMessageContentDao {

    @Insert
    void insert(BubbleMessageContentData... conversationData);

    @Insert
    void insert(BubbleMessageContentData data);

    @Delete
    void delete(BubbleMessageContentData... conversationData);

    @Delete
    void delete(List<BubbleMessageContentData> dataList);

    @Update
    void update(BubbleMessageContentData... conversationData);

    /**
     * Returns one row, the lowest id among the matches, or null when no row has this local message
     * id.
     */
    @Query("SELECT * FROM BubbleMessageContentData WHERE localmsgId=:localmsgid ORDER BY id ASC")
    BubbleMessageContentData getMessageByLocalMsgId(String localmsgid);

    /**
     * All four columns must equal the arguments; a null column or null argument never matches
     * under SQL equality.
     */
    @Query("SELECT * FROM BubbleMessageContentData WHERE msg_id=:msgId AND bubbleid = :bubbleId AND bubblesenderid=:bubblesenderId AND owenid=:owenId ORDER BY id ASC")
    BubbleMessageContentData getMessageByMsgId(String msgId,String bubbleId,String bubblesenderId,String owenId);

    @Query("SELECT * FROM BubbleMessageContentData WHERE chatuserid=:userid ORDER BY id ASC")
    List<BubbleMessageContentData> getMessagesForOne(String userid);

    @Query("SELECT * FROM BubbleMessageContentData ORDER BY id ASC")
    List<BubbleMessageContentData> getAllMessage();
}
