/*
 * Room access interface for ConversationData rows. It inserts, deletes and updates by entity, and
 * its lookups all return lists in ascending id order.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ConversationDao {
    @Insert
    void insert(ConversationData... conversationData);

    @Insert
    void insert(ConversationData data);

    @Delete
    void delete(ConversationData... conversationData);

    @Update
    void update(ConversationData... conversationData);

    @Query("SELECT * FROM ConversationData WHERE sessionid = :sesionid ORDER BY id ASC")
    List<ConversationData> getConversation(String sesionid);

    @Query("SELECT * FROM ConversationData ORDER BY id ASC")
    List<ConversationData> getAllConversations();

    /**
     * fromId is compared with owenid and userid with msg_id.
     */
    @Query("SELECT * FROM ConversationData WHERE owenid = :fromId AND msg_id = :userid ORDER BY id ASC")
    List<ConversationData> getConverstaionByFromId(String fromId,String userid);

    /**
     * Compares ownerId with owenid and otherId with bubbleid; when nothing matches, an empty list
     * comes back, not null.
     */
    @Query("SELECT * FROM ConversationData WHERE owenid = :ownerId AND bubbleid = :otherId ORDER BY id ASC")
    List<ConversationData> getHudongConversition(String ownerId,String otherId);
}
