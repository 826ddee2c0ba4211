/*
 * Declares the operations on GrounpMessageContentData rows: inserts, deletes and updates keyed by
 * the entity, plus lookups by the pair fromId and toId, by msgId or by localMsgId.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GrounpMessageContentDao {

    @Insert
    void insert(GrounpMessageContentData... contentDatas);

    @Insert
    void insert(GrounpMessageContentData content);

    @Delete
    void delete(GrounpMessageContentData... contentDatas);

    @Delete
    void delete(List<GrounpMessageContentData> contentDatas);

    @Update
    void update(GrounpMessageContentData... contentDatas);

    /**
     * Only rows with exactly this fromId and toId; a message stored in the reverse direction is
     * not returned. Newest time comes first.
     */
    @Query("SELECT * FROM GrounpMessageContentData where fromId=:fromId and toId =:toId  ORDER BY time DESC")
    List<GrounpMessageContentData> getMessagesForOne(String fromId, String toId);

    /**
     * Returns a single row, or null when none matches. If several rows share this msgId, fromId
     * and toId, only one is returned.
     */
    @Query("SELECT * FROM GrounpMessageContentData WHERE msgId = :sequence and fromId=:fromId and toId =:toId")
    GrounpMessageContentData getMessageByMsgId(String sequence, String fromId, String toId);

    /**
     * Matches on localMsgId alone, with no fromId or toId filter.
     */
    @Query("SELECT * FROM GrounpMessageContentData WHERE localMsgId = :sequence")
    GrounpMessageContentData getMessageByLocalMsgId(String sequence);

    @Query("SELECT * FROM GrounpMessageContentData ")
    List<GrounpMessageContentData> getAllMessage();
}
