/*
 * Declares the operations on the GrounpConversationData table. Each query filters on grounpId plus
 * one other column, or else returns every row. All of the methods return lists, which are empty
 * when nothing matches.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GrounpConversationDao {

    @Insert
    void insert(GrounpConversationData... conversations);

    @Insert
    void insert(GrounpConversationData conversation);

    @Delete
    void delete(GrounpConversationData... conversations);

    @Update
    void update(GrounpConversationData... conversations);

    /**
     * A null argument matches no row, because SQL `= NULL` is never true.
     */
    @Query("SELECT * FROM GrounpConversationData WHERE  grounpcreater =:grounpcreater and grounpId = :grounpId ")
    List<GrounpConversationData> getConversationByCreater(String grounpcreater, String grounpId);

    @Query("SELECT * FROM GrounpConversationData WHERE  senderId =:senderId and grounpId = :grounpId ")
    List<GrounpConversationData> getConverstaionByFromId(String senderId, String grounpId);

    @Query("SELECT * FROM GrounpConversationData WHERE owenid = :owenid and grounpId = :grounpId")
    List<GrounpConversationData> getHudongConversition(String owenid, String grounpId);

    @Query("SELECT * FROM GrounpConversationData WHERE grounpId = :grounpId")
    List<GrounpConversationData> getConversation(String grounpId);

    /**
     * No filter and no ORDER BY, so the whole table comes back in whatever order SQLite returns
     * it.
     */
    @Query("SELECT * FROM GrounpConversationData ")
    List<GrounpConversationData> getAllConversations();
}
