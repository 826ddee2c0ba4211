/*
 * Declares the reads and writes Room runs on the MessageContentData table. Inserts and updates
 * overwrite on conflict and deletes go by entity. Reads cover all rows, a sender and owner pair,
 * msg_id within that pair, or localmsgId.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MessageContentDao {

    /**
     * With REPLACE, an incoming row whose id already exists removes the old row and takes its
     * place. id is the table's only key, so other columns may repeat.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MessageContentData data);

    @Delete
    public void delete(MessageContentData... data);

    @Delete
    public void delete(List<MessageContentData> datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MessageContentData... data);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(MessageContentData... data);

    @Query("SELECT * FROM MessageContentData")
    public List<MessageContentData> getAllMessage();

    /**
     * SQL equality never matches NULL, so a null fromid or owenid returns an empty list.
     */
    @Query("SELECT * FROM MessageContentData WHERE fromid=:fromid  and owenid =:owenid")
    public List<MessageContentData> getMessagesForOne(String fromid,String owenid);
    
    /**
     * Returns null when no row matches; if several rows match, only one is returned.
     */
    @Query("SELECT * FROM MessageContentData WHERE msg_id =:msg_id and fromid=:fromid and owenid =:owenid")
    public MessageContentData getMessageByMsgId(String msg_id, String fromid,String owenid);

    @Query("SELECT * FROM MessageContentData WHERE localmsgId =:localmsgId")
    public MessageContentData getMessageByLocalMsgId(String localmsgId);
}
