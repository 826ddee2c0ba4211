/*
 * Persists chat bubble message rows in the BubbleMessageContentData table through Room, mapping
 * each entity field to one column by a fixed placeholder position. Three statement adapters are
 * built once in the constructor and reused by the write methods. Each write method wraps its work
 * in a transaction on the shared database, so a failure partway through a batch leaves none of
 * that call's rows changed. The read methods bind their arguments to a pooled query, look up every
 * column index once and copy each cursor row into a new entity. They close the cursor and release
 * the query in a finally block. The column order in the SQL strings, the bind positions and the
 * cursor reads must stay in step.
 */
package com.fendevik.ouyu.roomdata;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface with one database handle and three statement adapters as its only
 * state, all final, so every call reads or writes the database directly with nothing cached in
 * between.
 */
public final class BubbleMessageContentDao_Impl implements BubbleMessageContentDao {
  /**
   * Shared database used for every query and for beginning and ending the transactions around
   * writes; the three adapters are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes new rows with INSERT OR ABORT; both insert overloads go through this adapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBubbleMessageContentData;

  /**
   * Removes rows by primary key only; both delete overloads go through this adapter.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBubbleMessageContentData;

  /**
   * Rewrites every column of the row whose id equals the entity's id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBubbleMessageContentData;

  /**
   * Builds the three adapters up front. Each one pairs a SQL string from createQuery with a bind
   * method that fills that statement's placeholders from a single entity, and the adapter runs
   * that pair for every entity it is handed.
   */
  public BubbleMessageContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter compiles its statement from createQuery and calls bind once per entity
    // before executing it.
    this.__insertionAdapterOfBubbleMessageContentData = new EntityInsertionAdapter<BubbleMessageContentData>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders follow the column list from left to right, so bind must put id at
        // position 1, msg_id at 2 and so on, ending with sendStatus at 24. nullif(?, 0) replaces a
        // bound id of 0 with NULL and writes any other id as given: id 0 is inserted as NULL, id
        // 42 as 42. OR ABORT makes a constraint conflict throw and undo the current statement.
        return "INSERT OR ABORT INTO `BubbleMessageContentData`(`id`,`msg_id`,`bubbleid`,`bubblesenderid`,`owenid`,`chatuserid`,`chatsuserName`,`chatuserHeadicon`,`textContent`,`ext`,`time`,`messageType`,`act`,`param`,`file_url`,`thumbnail`,`duration`,`local_url`,`isread`,`isPlay`,`isMysend`,`localmsgId`,`sessionId`,`sendStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BubbleMessageContentData value) {
        // Position 1 feeds the nullif above, so an entity whose id is still 0 does not insert a
        // literal 0 key.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when its getter returns null, because bindString
        // does not accept null; the same pattern repeats for every text column below.
        if (value.getMsg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_id());
        }
        if (value.getBubbleid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBubbleid());
        }
        if (value.getBubblesenderid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBubblesenderid());
        }
        if (value.getOwenid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwenid());
        }
        if (value.getChatuserid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChatuserid());
        }
        if (value.getChatsuserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChatsuserName());
        }
        if (value.getChatuserHeadicon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatuserHeadicon());
        }
        if (value.getTextContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextContent());
        }
        if (value.getExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExt());
        }
        // time is a primitive long and is bound directly, so it is never NULL in a row written
        // here.
        stmt.bindLong(11, value.getTime());
        if (value.getMessageType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessageType());
        }
        if (value.getAct() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAct());
        }
        if (value.getParam() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParam());
        }
        if (value.getFile_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFile_url());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnail());
        }
        // duration is likewise bound as a long, with no null branch.
        stmt.bindLong(17, value.getDuration());
        if (value.getLocal_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocal_url());
        }
        final int _tmp;
        // isread is stored as the integer 1 for true and 0 for false; the readers below turn any
        // nonzero value back into true.
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        // isPlay is a text column, unlike isread and isMysend, so it keeps the null check instead
        // of a 1/0 encoding.
        if (value.getIsPlay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsPlay());
        }
        final int _tmp_1;
        // isMysend uses the same 1/0 encoding as isread at position 19.
        _tmp_1 = value.isMysend() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getLocalmsgId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocalmsgId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSessionId());
        }
        // sendStatus is the last of the 24 positions. Adding a column means extending the SQL
        // list, this bind method, the update adapter and all four readers together.
        if (value.getSendStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSendStatus());
        }
      }
    };
    // Deletion adapter: runs its statement once per entity and adds up the rows each run affected.
    this.__deletionAdapterOfBubbleMessageContentData = new EntityDeletionOrUpdateAdapter<BubbleMessageContentData>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, so the entity's other fields are ignored. An
        // id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `BubbleMessageContentData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BubbleMessageContentData value) {
        // The single placeholder receives the primary key.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: works the same way as the deletion adapter, but binds every column plus the
    // key.
    this.__updateAdapterOfBubbleMessageContentData = new EntityDeletionOrUpdateAdapter<BubbleMessageContentData>(__db) {
      @Override
      public String createQuery() {
        // There are 25 placeholders: positions 1 to 24 set every column, including id itself, and
        // position 25 selects the row by the entity's id. Both take the same getId value, so this
        // statement rewrites the key to itself and never changes it. A row with no matching id is
        // left alone, and nothing is inserted in its place.
        return "UPDATE OR ABORT `BubbleMessageContentData` SET `id` = ?,`msg_id` = ?,`bubbleid` = ?,`bubblesenderid` = ?,`owenid` = ?,`chatuserid` = ?,`chatsuserName` = ?,`chatuserHeadicon` = ?,`textContent` = ?,`ext` = ?,`time` = ?,`messageType` = ?,`act` = ?,`param` = ?,`file_url` = ?,`thumbnail` = ?,`duration` = ?,`local_url` = ?,`isread` = ?,`isPlay` = ?,`isMysend` = ?,`localmsgId` = ?,`sessionId` = ?,`sendStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BubbleMessageContentData value) {
        // Positions 1 to 24 mirror the insert binding, except that id is bound plainly without
        // nullif. An entity with id 0 therefore only touches a row whose key is 0.
        stmt.bindLong(1, value.getId());
        if (value.getMsg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_id());
        }
        if (value.getBubbleid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBubbleid());
        }
        if (value.getBubblesenderid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBubblesenderid());
        }
        if (value.getOwenid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwenid());
        }
        if (value.getChatuserid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChatuserid());
        }
        if (value.getChatsuserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChatsuserName());
        }
        if (value.getChatuserHeadicon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatuserHeadicon());
        }
        if (value.getTextContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextContent());
        }
        if (value.getExt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExt());
        }
        stmt.bindLong(11, value.getTime());
        if (value.getMessageType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessageType());
        }
        if (value.getAct() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAct());
        }
        if (value.getParam() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParam());
        }
        if (value.getFile_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFile_url());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnail());
        }
        stmt.bindLong(17, value.getDuration());
        if (value.getLocal_url() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocal_url());
        }
        final int _tmp;
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getIsPlay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsPlay());
        }
        final int _tmp_1;
        _tmp_1 = value.isMysend() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getLocalmsgId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLocalmsgId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSessionId());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSendStatus());
        }
        // Position 25 is the WHERE id = ? at the end of the statement; it is what ties this update
        // to the entity's own row.
        stmt.bindLong(25, value.getId());
      }
    };
  }

  /**
   * Inserts every entity in one transaction. If any insert throws, for example the third of five
   * hitting a constraint under OR ABORT, setTransactionSuccessful is never reached and
   * endTransaction rolls back the first two as well. An empty array opens and commits a
   * transaction that writes nothing.
   */
  @Override
  public void insert(BubbleMessageContentData... messageContentDatas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBubbleMessageContentData.insert(messageContentDatas);
      // Marks the transaction for commit only after every row was written; endTransaction then
      // performs the commit.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is always closed: it commits if it was
      // marked successful and rolls back otherwise. The exception from a failed insert still
      // propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of insert with the same transaction handling; a conflicting row throws, and
   * nothing from this call is kept.
   */
  @Override
  public void insert(BubbleMessageContentData bubbleMessageContentData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBubbleMessageContentData.insert(bubbleMessageContentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in one transaction. handleMultiple returns how many rows were
   * affected, but this method discards that count, so callers cannot tell whether any id matched.
   */
  @Override
  public void delete(BubbleMessageContentData... messageContentDatas) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once for each element of the array.
      __deletionAdapterOfBubbleMessageContentData.handleMultiple(messageContentDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete with the same behaviour; an empty list commits without removing anything.
   */
  @Override
  public void delete(List<BubbleMessageContentData> messageContentDatas) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBubbleMessageContentData.handleMultiple(messageContentDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction. If one update throws under OR ABORT, the earlier
   * updates in the same call are rolled back too. Entities whose id matches no row are skipped
   * without error.
   */
  @Override
  public void update(BubbleMessageContentData... messageContentDatas) {
    __db.beginTransaction();
    try {
      // Each entity gets its own UPDATE run inside the transaction opened above.
      __updateAdapterOfBubbleMessageContentData.handleMultiple(messageContentDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the entire table with no filter and no ORDER BY, so the list follows whatever order
   * SQLite returns. An empty table yields an empty list, never null.
   */
  @Override
  public List<BubbleMessageContentData> getAllMessage() {
    // The query has no placeholders, so it is acquired below with an argument count of 0.
    final String _sql = "SELECT * FROM bubblemessagecontentdata";
    // The second argument is the number of bound arguments. The query object comes from a shared
    // pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs outside any transaction started by this class.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a schema mismatch surfaces as an error
      // instead of as wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfBubbleid = _cursor.getColumnIndexOrThrow("bubbleid");
      final int _cursorIndexOfBubblesenderid = _cursor.getColumnIndexOrThrow("bubblesenderid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfChatuserid = _cursor.getColumnIndexOrThrow("chatuserid");
      final int _cursorIndexOfChatsuserName = _cursor.getColumnIndexOrThrow("chatsuserName");
      final int _cursorIndexOfChatuserHeadicon = _cursor.getColumnIndexOrThrow("chatuserHeadicon");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<BubbleMessageContentData> _result = new ArrayList<BubbleMessageContentData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once, and
      // the loop body never runs for an empty result.
      while (_cursor.moveToNext()) {
        final BubbleMessageContentData _item;
        _item = new BubbleMessageContentData();
        final long _tmpId;
        // getLong returns 0 for a NULL value, so a NULL id, time or duration comes back as 0
        // rather than failing.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsg_id;
        // getString returns null for a NULL column, so each nullable text field round-trips as
        // null.
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpBubbleid;
        _tmpBubbleid = _cursor.getString(_cursorIndexOfBubbleid);
        _item.setBubbleid(_tmpBubbleid);
        final String _tmpBubblesenderid;
        _tmpBubblesenderid = _cursor.getString(_cursorIndexOfBubblesenderid);
        _item.setBubblesenderid(_tmpBubblesenderid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpChatuserid;
        _tmpChatuserid = _cursor.getString(_cursorIndexOfChatuserid);
        _item.setChatuserid(_tmpChatuserid);
        final String _tmpChatsuserName;
        _tmpChatsuserName = _cursor.getString(_cursorIndexOfChatsuserName);
        _item.setChatsuserName(_tmpChatsuserName);
        final String _tmpChatuserHeadicon;
        _tmpChatuserHeadicon = _cursor.getString(_cursorIndexOfChatuserHeadicon);
        _item.setChatuserHeadicon(_tmpChatuserHeadicon);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.setTextContent(_tmpTextContent);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpAct;
        _tmpAct = _cursor.getString(_cursorIndexOfAct);
        _item.setAct(_tmpAct);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        _item.setParam(_tmpParam);
        final String _tmpFile_url;
        _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFile_url(_tmpFile_url);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _item.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        // Any nonzero integer reads back as true: a stored 1 gives true, 0 gives false, and a
        // stored 2 would also give true.
        _tmpIsread = _tmp != 0;
        _item.setIsread(_tmpIsread);
        final String _tmpIsPlay;
        // isPlay is read as text, matching how it was bound.
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _item.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        _tmpIsMysend = _tmp_1 != 0;
        _item.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        _item.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _item.setSendStatus(_tmpSendStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor in finally frees its window even if a getter threw. The statement is
      // released afterwards for reuse from the pool, and neither may be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one session's messages ordered by time from oldest to newest; rows with equal time
   * have no further order between them.
   */
  @Override
  public List<BubbleMessageContentData> getMessagesForOne(String sessionId) {
    // The table name is lowercase here, while the ORDER BY qualifies the column with the
    // mixed-case name. SQLite compares table names without regard to case, so both refer to the
    // same table.
    final String _sql = "SELECT * FROM bubblemessagecontentdata WHERE sessionId=?  ORDER BY BubbleMessageContentData.time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId binds SQL NULL. Since sessionId = NULL is never true in SQL, the query then
    // returns an empty list, not the rows whose sessionId is NULL.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfBubbleid = _cursor.getColumnIndexOrThrow("bubbleid");
      final int _cursorIndexOfBubblesenderid = _cursor.getColumnIndexOrThrow("bubblesenderid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfChatuserid = _cursor.getColumnIndexOrThrow("chatuserid");
      final int _cursorIndexOfChatsuserName = _cursor.getColumnIndexOrThrow("chatsuserName");
      final int _cursorIndexOfChatuserHeadicon = _cursor.getColumnIndexOrThrow("chatuserHeadicon");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      // Presized as in getAllMessage; with the ORDER BY in place, index 0 holds the message with
      // the earliest time.
      final List<BubbleMessageContentData> _result = new ArrayList<BubbleMessageContentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BubbleMessageContentData _item;
        _item = new BubbleMessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpBubbleid;
        _tmpBubbleid = _cursor.getString(_cursorIndexOfBubbleid);
        _item.setBubbleid(_tmpBubbleid);
        final String _tmpBubblesenderid;
        _tmpBubblesenderid = _cursor.getString(_cursorIndexOfBubblesenderid);
        _item.setBubblesenderid(_tmpBubblesenderid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpChatuserid;
        _tmpChatuserid = _cursor.getString(_cursorIndexOfChatuserid);
        _item.setChatuserid(_tmpChatuserid);
        final String _tmpChatsuserName;
        _tmpChatsuserName = _cursor.getString(_cursorIndexOfChatsuserName);
        _item.setChatsuserName(_tmpChatsuserName);
        final String _tmpChatuserHeadicon;
        _tmpChatuserHeadicon = _cursor.getString(_cursorIndexOfChatuserHeadicon);
        _item.setChatuserHeadicon(_tmpChatuserHeadicon);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.setTextContent(_tmpTextContent);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpAct;
        _tmpAct = _cursor.getString(_cursorIndexOfAct);
        _item.setAct(_tmpAct);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        _item.setParam(_tmpParam);
        final String _tmpFile_url;
        _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFile_url(_tmpFile_url);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _item.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        // Same nonzero-means-true rule as in getAllMessage.
        _tmpIsread = _tmp != 0;
        _item.setIsread(_tmpIsread);
        final String _tmpIsPlay;
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _item.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        _tmpIsMysend = _tmp_1 != 0;
        _item.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        _item.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _item.setSendStatus(_tmpSendStatus);
        _result.add(_item);
      }
      // Returns an empty list, not null, when the session has no rows.
      return _result;
    } finally {
      // Cleanup follows the same order as getAllMessage: the cursor first, then the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message by four ids joined with AND, so all four must match. A null for any of
   * them matches no row, because SQL equality with NULL is never true. Returns null when nothing
   * matches.
   */
  @Override
  public BubbleMessageContentData getMessageByMsgId(String owenid, String bubbleid,
      String bubblesenderid, String msg_id) {
    final String _sql = "SELECT * FROM bubblemessagecontentdata WHERE owenid=? AND bubbleid=? AND bubblesenderid=? AND msg_id=?";
    // Four placeholders are reserved so the pooled query has room for every binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are numbered from 1 in the order they appear in the WHERE clause: owenid,
    // bubbleid, bubblesenderid, msg_id.
    int _argIndex = 1;
    if (owenid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owenid);
    }
    _argIndex = 2;
    if (bubbleid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bubbleid);
    }
    _argIndex = 3;
    if (bubblesenderid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bubblesenderid);
    }
    _argIndex = 4;
    if (msg_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msg_id);
    }
    // The query runs with all four arguments bound; the finally below closes the cursor whether or
    // not a row was found.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfBubbleid = _cursor.getColumnIndexOrThrow("bubbleid");
      final int _cursorIndexOfBubblesenderid = _cursor.getColumnIndexOrThrow("bubblesenderid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfChatuserid = _cursor.getColumnIndexOrThrow("chatuserid");
      final int _cursorIndexOfChatsuserName = _cursor.getColumnIndexOrThrow("chatsuserName");
      final int _cursorIndexOfChatuserHeadicon = _cursor.getColumnIndexOrThrow("chatuserHeadicon");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final BubbleMessageContentData _result;
      // Only the first row is read. If several rows share these four ids, the rest are ignored,
      // and with no ORDER BY, which row comes first is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new BubbleMessageContentData();
        final long _tmpId;
        // Fields are copied with the same readers and null rules as in the list queries.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsg_id(_tmpMsg_id);
        final String _tmpBubbleid;
        _tmpBubbleid = _cursor.getString(_cursorIndexOfBubbleid);
        _result.setBubbleid(_tmpBubbleid);
        final String _tmpBubblesenderid;
        _tmpBubblesenderid = _cursor.getString(_cursorIndexOfBubblesenderid);
        _result.setBubblesenderid(_tmpBubblesenderid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _result.setOwenid(_tmpOwenid);
        final String _tmpChatuserid;
        _tmpChatuserid = _cursor.getString(_cursorIndexOfChatuserid);
        _result.setChatuserid(_tmpChatuserid);
        final String _tmpChatsuserName;
        _tmpChatsuserName = _cursor.getString(_cursorIndexOfChatsuserName);
        _result.setChatsuserName(_tmpChatsuserName);
        final String _tmpChatuserHeadicon;
        _tmpChatuserHeadicon = _cursor.getString(_cursorIndexOfChatuserHeadicon);
        _result.setChatuserHeadicon(_tmpChatuserHeadicon);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.setTextContent(_tmpTextContent);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _result.setExt(_tmpExt);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final String _tmpAct;
        _tmpAct = _cursor.getString(_cursorIndexOfAct);
        _result.setAct(_tmpAct);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        _result.setParam(_tmpParam);
        final String _tmpFile_url;
        _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
        _result.setFile_url(_tmpFile_url);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _result.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        _result.setIsread(_tmpIsread);
        final String _tmpIsPlay;
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _result.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        _tmpIsMysend = _tmp_1 != 0;
        _result.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        _result.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _result.setSendStatus(_tmpSendStatus);
      } else {
        // No match yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed whether or not a match was returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one message by localmsgId and returns the first matching row or null. A null argument
   * binds NULL and so finds nothing.
   */
  @Override
  public BubbleMessageContentData getMessageByLocalMsgId(String localMsgId) {
    // One placeholder for localmsgId and no ORDER BY, so among duplicates, which row is returned
    // is up to SQLite.
    final String _sql = "SELECT * FROM bubblemessagecontentdata WHERE localmsgId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localMsgId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfBubbleid = _cursor.getColumnIndexOrThrow("bubbleid");
      final int _cursorIndexOfBubblesenderid = _cursor.getColumnIndexOrThrow("bubblesenderid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfChatuserid = _cursor.getColumnIndexOrThrow("chatuserid");
      final int _cursorIndexOfChatsuserName = _cursor.getColumnIndexOrThrow("chatsuserName");
      final int _cursorIndexOfChatuserHeadicon = _cursor.getColumnIndexOrThrow("chatuserHeadicon");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final BubbleMessageContentData _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new BubbleMessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsg_id(_tmpMsg_id);
        final String _tmpBubbleid;
        _tmpBubbleid = _cursor.getString(_cursorIndexOfBubbleid);
        _result.setBubbleid(_tmpBubbleid);
        final String _tmpBubblesenderid;
        _tmpBubblesenderid = _cursor.getString(_cursorIndexOfBubblesenderid);
        _result.setBubblesenderid(_tmpBubblesenderid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _result.setOwenid(_tmpOwenid);
        final String _tmpChatuserid;
        _tmpChatuserid = _cursor.getString(_cursorIndexOfChatuserid);
        _result.setChatuserid(_tmpChatuserid);
        final String _tmpChatsuserName;
        _tmpChatsuserName = _cursor.getString(_cursorIndexOfChatsuserName);
        _result.setChatsuserName(_tmpChatsuserName);
        final String _tmpChatuserHeadicon;
        _tmpChatuserHeadicon = _cursor.getString(_cursorIndexOfChatuserHeadicon);
        _result.setChatuserHeadicon(_tmpChatuserHeadicon);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.setTextContent(_tmpTextContent);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _result.setExt(_tmpExt);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final String _tmpAct;
        _tmpAct = _cursor.getString(_cursorIndexOfAct);
        _result.setAct(_tmpAct);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        _result.setParam(_tmpParam);
        final String _tmpFile_url;
        _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
        _result.setFile_url(_tmpFile_url);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _result.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        _result.setIsread(_tmpIsread);
        final String _tmpIsPlay;
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _result.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        // A stored 0 gives false, and any other integer gives true.
        _tmpIsMysend = _tmp_1 != 0;
        _result.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        _result.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _result.setSendStatus(_tmpSendStatus);
      } else {
        // null here means no row had this localmsgId.
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so a failing column read neither leaks the cursor nor keeps the pooled
      // query from reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
