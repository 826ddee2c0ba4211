/*
 * Stores and reads rows of the GrounpConversationData table through a RoomDatabase. Objects become
 * bound SQL parameters on the way in, and cursor rows become new objects on the way out. The
 * constructor builds three reusable adapters for insert, delete and update that share one database
 * handle, and each write method wraps its adapter call in its own transaction. Each read method
 * acquires a pooled query, binds its string filters, copies all twenty columns of every matching
 * row into a new object, and returns the finished list after closing the cursor.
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

public final class GrounpConversationDao_Impl implements GrounpConversationDao {
  /**
   * The one database handle used by all three adapters and by every query method. Transactions
   * begun on it wrap each write, so a multi-row call commits as one unit.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and reuses the prepared statement for each entity passed to insert,
   * rebinding all twenty parameters for every row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGrounpConversationData;

  /**
   * Deletes match on the id column alone, so only the id of the passed object matters; the other
   * nineteen fields can hold anything.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGrounpConversationData;

  /**
   * Has the same adapter type as the delete adapter; the two differ only in their SQL text and in
   * how many parameters bind fills.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGrounpConversationData;

  /**
   * Each adapter is created against the same __db and keeps it. All three are built here, before
   * any insert, delete or update call can reach them.
   */
  public GrounpConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrounpConversationData = new EntityInsertionAdapter<GrounpConversationData>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) around the first placeholder sends a NULL key whenever the bound id is
        // 0, so an object whose id is 0 does not store 0 as its key. OR ABORT makes a constraint
        // conflict abort the statement and raise an exception, which then rolls back the enclosing
        // transaction in insert. The twenty placeholders map by position onto the twenty listed
        // columns.
        return "INSERT OR ABORT INTO `GrounpConversationData`(`id`,`senderId`,`unreadCount`,`content`,`type`,`senderName`,`senderHeadIcon`,`time`,`hdType`,`hduserName`,`owenid`,`grounpId`,`ext`,`ismysend`,`show`,`istop`,`grounptype`,`overtime`,`grounpcreater`,`grounpTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrounpConversationData value) {
        // Position 1 is the id. It is a primitive long, so it always binds directly, and a value
        // of 0 becomes NULL through the nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        // Every nullable string column follows this pattern. A null field is bound with bindNull
        // because bindString does not accept a null argument, and any other value is bound as
        // text. For example, a null senderId stores SQL NULL at position 2, while a senderId of
        // "u1" stores the text "u1".
        if (value.getSenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderId());
        }
        // unreadCount is an int and time at position 8 is a long, so both bind with bindLong and
        // never take a null branch; the int widens to long without loss.
        stmt.bindLong(3, value.getUnreadCount());
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        if (value.getSenderHeadIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderHeadIcon());
        }
        // Position 8 carries time, the column that the ordered queries below sort on in descending
        // order.
        stmt.bindLong(8, value.getTime());
        if (value.getHdType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHdType());
        }
        if (value.getHduserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHduserName());
        }
        if (value.getOwenid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwenid());
        }
        if (value.getGrounpId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGrounpId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExt());
        }
        if (value.getIsmysend() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsmysend());
        }
        if (value.getShow() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShow());
        }
        if (value.getIstop() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIstop());
        }
        if (value.getGrounptype() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGrounptype());
        }
        if (value.getOvertime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOvertime());
        }
        if (value.getGrounpcreater() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGrounpcreater());
        }
        if (value.getGrounpTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGrounpTag());
        }
      }
    };
    // Runs one DELETE per entity. A row whose id is not in the table deletes nothing and raises no
    // error.
    this.__deletionAdapterOfGrounpConversationData = new EntityDeletionOrUpdateAdapter<GrounpConversationData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GrounpConversationData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrounpConversationData value) {
        // The single placeholder receives the object's id. An id of 0 is bound here as plain 0,
        // not turned into NULL as in the insert.
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id matches. Fields left null on the object overwrite
    // the stored values with NULL instead of keeping them.
    this.__updateAdapterOfGrounpConversationData = new EntityDeletionOrUpdateAdapter<GrounpConversationData>(__db) {
      @Override
      public String createQuery() {
        // Has twenty-one placeholders: 1 to 20 set the columns in the same order as the insert,
        // and 21 is the WHERE key. OR ABORT raises an exception on a constraint conflict, and the
        // surrounding transaction in update is then rolled back.
        return "UPDATE OR ABORT `GrounpConversationData` SET `id` = ?,`senderId` = ?,`unreadCount` = ?,`content` = ?,`type` = ?,`senderName` = ?,`senderHeadIcon` = ?,`time` = ?,`hdType` = ?,`hduserName` = ?,`owenid` = ?,`grounpId` = ?,`ext` = ?,`ismysend` = ?,`show` = ?,`istop` = ?,`grounptype` = ?,`overtime` = ?,`grounpcreater` = ?,`grounpTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrounpConversationData value) {
        // The null checks mirror the insert adapter position for position. A change to the column
        // list has to be made in both bind methods and in both SQL strings, or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getSenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderId());
        }
        stmt.bindLong(3, value.getUnreadCount());
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        if (value.getSenderHeadIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderHeadIcon());
        }
        stmt.bindLong(8, value.getTime());
        if (value.getHdType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHdType());
        }
        if (value.getHduserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHduserName());
        }
        if (value.getOwenid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwenid());
        }
        if (value.getGrounpId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGrounpId());
        }
        if (value.getExt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExt());
        }
        if (value.getIsmysend() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsmysend());
        }
        if (value.getShow() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShow());
        }
        if (value.getIstop() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIstop());
        }
        if (value.getGrounptype() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGrounptype());
        }
        if (value.getOvertime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOvertime());
        }
        if (value.getGrounpcreater() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGrounpcreater());
        }
        if (value.getGrounpTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGrounpTag());
        }
        // The id is bound twice, at 1 and at 21, both from getId, so the SET clause writes the key
        // back to the value it already has. For example, a row with id 5 is matched by WHERE id =
        // 5 and set to id = 5, so it keeps its id.
        stmt.bindLong(21, value.getId());
      }
    };
  }

  /**
   * Runs the insert adapter over all given objects inside one transaction. If any row fails, the
   * exception skips setTransactionSuccessful, and endTransaction rolls back every row this call
   * already inserted.
   */
  @Override
  public void insert(GrounpConversationData... datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrounpConversationData.insert(datas);
      // Marks success only after every row has gone through; a transaction that reaches
      // endTransaction without this flag discards its writes.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when the adapter throws, which leaves
      // the database usable for the next caller.
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of the insert above, with the same rollback behaviour. The key the database
   * assigns is neither returned nor written back into data, since bind only reads from the object;
   * an object inserted with id 0 still reports 0 afterwards.
   */
  @Override
  public void insert(GrounpConversationData data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrounpConversationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each object's row by id within one transaction. handleMultiple counts the rows it
   * removed, but that count is not returned from this method.
   */
  @Override
  public void delete(GrounpConversationData... datas) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGrounpConversationData.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transactional pattern for updates. Each object rewrites the row with its id, and
   * an object whose id matches no row changes nothing and raises no error. If one update aborts,
   * the updates before it in the same call are rolled back too.
   */
  @Override
  public void update(GrounpConversationData... datas) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGrounpConversationData.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole table with no filter and no ORDER BY, so the list comes back in whatever order
   * SQLite yields and callers should not rely on it.
   */
  @Override
  public List<GrounpConversationData> getAllConversations() {
    // The lowercase table name still reaches the table written as GrounpConversationData elsewhere
    // in this class, because SQLite matches identifiers without regard to case.
    final String _sql = "SELECT * FROM grounpconversationdata";
    // acquire takes the SQL and its placeholder count, here 0. The statement comes from a shared
    // pool and must be handed back with release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result, so a schema without one of these twenty columns fails here before any object is
      // built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHdType = _cursor.getColumnIndexOrThrow("hdType");
      final int _cursorIndexOfHduserName = _cursor.getColumnIndexOrThrow("hduserName");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfIsmysend = _cursor.getColumnIndexOrThrow("ismysend");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final int _cursorIndexOfIstop = _cursor.getColumnIndexOrThrow("istop");
      final int _cursorIndexOfGrounptype = _cursor.getColumnIndexOrThrow("grounptype");
      final int _cursorIndexOfOvertime = _cursor.getColumnIndexOrThrow("overtime");
      final int _cursorIndexOfGrounpcreater = _cursor.getColumnIndexOrThrow("grounpcreater");
      final int _cursorIndexOfGrounpTag = _cursor.getColumnIndexOrThrow("grounpTag");
      // getCount sizes the list up front to the exact number of rows, so it does not have to grow
      // while rows are added. An empty table yields an empty list, not null.
      final List<GrounpConversationData> _result = new ArrayList<GrounpConversationData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once. Each row becomes a new object: text columns are read with getString,
      // and id, unreadCount and time with getLong or getInt.
      while(_cursor.moveToNext()) {
        final GrounpConversationData _item;
        _item = new GrounpConversationData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHdType;
        _tmpHdType = _cursor.getString(_cursorIndexOfHdType);
        _item.setHdType(_tmpHdType);
        final String _tmpHduserName;
        _tmpHduserName = _cursor.getString(_cursorIndexOfHduserName);
        _item.setHduserName(_tmpHduserName);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpIsmysend;
        _tmpIsmysend = _cursor.getString(_cursorIndexOfIsmysend);
        _item.setIsmysend(_tmpIsmysend);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        final String _tmpIstop;
        _tmpIstop = _cursor.getString(_cursorIndexOfIstop);
        _item.setIstop(_tmpIstop);
        final String _tmpGrounptype;
        _tmpGrounptype = _cursor.getString(_cursorIndexOfGrounptype);
        _item.setGrounptype(_tmpGrounptype);
        final String _tmpOvertime;
        _tmpOvertime = _cursor.getString(_cursorIndexOfOvertime);
        _item.setOvertime(_tmpOvertime);
        final String _tmpGrounpcreater;
        _tmpGrounpcreater = _cursor.getString(_cursorIndexOfGrounpcreater);
        _item.setGrounpcreater(_tmpGrounpcreater);
        final String _tmpGrounpTag;
        _tmpGrounpTag = _cursor.getString(_cursorIndexOfGrounpTag);
        _item.setGrounpTag(_tmpGrounpTag);
        _result.add(_item);
      }
      // The returned list is fully built and does not depend on the cursor, so it stays usable
      // after the cursor closes. Later writes to the table do not show up in it.
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled statement, and does both even when a column
      // lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for one owenid value, newest first by the time column. A null user_id is
   * bound as NULL, and because owenid = NULL is never true in SQL, a null argument returns an
   * empty list rather than the rows whose owenid is NULL.
   */
  @Override
  public List<GrounpConversationData> getConversation(String user_id) {
    // Example of the ORDER BY: rows with time 100, 300 and 200 come back as 300, 200, 100. Rows
    // with equal time have no defined order among themselves.
    final String _sql = "SELECT * FROM grounpconversationdata WHERE owenid=? ORDER BY GrounpConversationData.time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument goes to position 1, matching the one placeholder declared in acquire.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHdType = _cursor.getColumnIndexOrThrow("hdType");
      final int _cursorIndexOfHduserName = _cursor.getColumnIndexOrThrow("hduserName");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfIsmysend = _cursor.getColumnIndexOrThrow("ismysend");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final int _cursorIndexOfIstop = _cursor.getColumnIndexOrThrow("istop");
      final int _cursorIndexOfGrounptype = _cursor.getColumnIndexOrThrow("grounptype");
      final int _cursorIndexOfOvertime = _cursor.getColumnIndexOrThrow("overtime");
      final int _cursorIndexOfGrounpcreater = _cursor.getColumnIndexOrThrow("grounpcreater");
      final int _cursorIndexOfGrounpTag = _cursor.getColumnIndexOrThrow("grounpTag");
      // Same mapping loop as getAllConversations, applied only to the given owner's rows. Those
      // rows already arrive in descending time order, and the list keeps that order.
      final List<GrounpConversationData> _result = new ArrayList<GrounpConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GrounpConversationData _item;
        _item = new GrounpConversationData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHdType;
        _tmpHdType = _cursor.getString(_cursorIndexOfHdType);
        _item.setHdType(_tmpHdType);
        final String _tmpHduserName;
        _tmpHduserName = _cursor.getString(_cursorIndexOfHduserName);
        _item.setHduserName(_tmpHduserName);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpIsmysend;
        _tmpIsmysend = _cursor.getString(_cursorIndexOfIsmysend);
        _item.setIsmysend(_tmpIsmysend);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        final String _tmpIstop;
        _tmpIstop = _cursor.getString(_cursorIndexOfIstop);
        _item.setIstop(_tmpIstop);
        final String _tmpGrounptype;
        _tmpGrounptype = _cursor.getString(_cursorIndexOfGrounptype);
        _item.setGrounptype(_tmpGrounptype);
        final String _tmpOvertime;
        _tmpOvertime = _cursor.getString(_cursorIndexOfOvertime);
        _item.setOvertime(_tmpOvertime);
        final String _tmpGrounpcreater;
        _tmpGrounpcreater = _cursor.getString(_cursorIndexOfGrounpcreater);
        _item.setGrounpcreater(_tmpGrounpcreater);
        final String _tmpGrounpTag;
        _tmpGrounpTag = _cursor.getString(_cursorIndexOfGrounpTag);
        _item.setGrounpTag(_tmpGrounpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on two columns at once, both by equality, and returns the newest rows first by time.
   * The first parameter, creater, is matched against owenid, and the second, grounpcreater,
   * against the grounpcreater column. If either argument is null, the NULL comparison fails for
   * every row and the list is empty.
   */
  @Override
  public List<GrounpConversationData> getConversationByCreater(String creater,
      String grounpcreater) {
    final String _sql = "SELECT * FROM grounpconversationdata WHERE owenid=? AND grounpcreater=? ORDER BY GrounpConversationData.time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (creater == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, creater);
    }
    // Position 2 is set explicitly so each argument lines up with its placeholder; swapping the
    // two binds would compare the owner value against grounpcreater.
    _argIndex = 2;
    if (grounpcreater == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grounpcreater);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHdType = _cursor.getColumnIndexOrThrow("hdType");
      final int _cursorIndexOfHduserName = _cursor.getColumnIndexOrThrow("hduserName");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfIsmysend = _cursor.getColumnIndexOrThrow("ismysend");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final int _cursorIndexOfIstop = _cursor.getColumnIndexOrThrow("istop");
      final int _cursorIndexOfGrounptype = _cursor.getColumnIndexOrThrow("grounptype");
      final int _cursorIndexOfOvertime = _cursor.getColumnIndexOrThrow("overtime");
      final int _cursorIndexOfGrounpcreater = _cursor.getColumnIndexOrThrow("grounpcreater");
      final int _cursorIndexOfGrounpTag = _cursor.getColumnIndexOrThrow("grounpTag");
      final List<GrounpConversationData> _result = new ArrayList<GrounpConversationData>(_cursor.getCount());
      // A row must satisfy both equalities to reach this loop. For example, owenid "a" with
      // grounpcreater "b" matches only rows whose two columns hold exactly those strings, because
      // = on text is case-sensitive under SQLite's default collation.
      while(_cursor.moveToNext()) {
        final GrounpConversationData _item;
        _item = new GrounpConversationData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHdType;
        _tmpHdType = _cursor.getString(_cursorIndexOfHdType);
        _item.setHdType(_tmpHdType);
        final String _tmpHduserName;
        _tmpHduserName = _cursor.getString(_cursorIndexOfHduserName);
        _item.setHduserName(_tmpHduserName);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpIsmysend;
        _tmpIsmysend = _cursor.getString(_cursorIndexOfIsmysend);
        _item.setIsmysend(_tmpIsmysend);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        final String _tmpIstop;
        _tmpIstop = _cursor.getString(_cursorIndexOfIstop);
        _item.setIstop(_tmpIstop);
        final String _tmpGrounptype;
        _tmpGrounptype = _cursor.getString(_cursorIndexOfGrounptype);
        _item.setGrounptype(_tmpGrounptype);
        final String _tmpOvertime;
        _tmpOvertime = _cursor.getString(_cursorIndexOfOvertime);
        _item.setOvertime(_tmpOvertime);
        final String _tmpGrounpcreater;
        _tmpGrounpcreater = _cursor.getString(_cursorIndexOfGrounpcreater);
        _item.setGrounpcreater(_tmpGrounpcreater);
        final String _tmpGrounpTag;
        _tmpGrounpTag = _cursor.getString(_cursorIndexOfGrounpTag);
        _item.setGrounpTag(_tmpGrounpTag);
        _result.add(_item);
      }
      // Rows stay in the order the ORDER BY produced, descending by time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds rows by grounpId and owner: chatId binds to grounpId at position 1, and user_Id binds to
   * owenid at position 2. There is no ORDER BY, so the order of several matching rows is
   * unspecified. The method returns a list because nothing in this SQL limits the match to a
   * single row.
   */
  @Override
  public List<GrounpConversationData> getConverstaionByFromId(String chatId, String user_Id) {
    final String _sql = "SELECT * FROM grounpconversationdata WHERE grounpId=? AND owenid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The second placeholder takes the owner. A null here, or a null chatId above, makes that
    // equality false for every row.
    _argIndex = 2;
    if (user_Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHdType = _cursor.getColumnIndexOrThrow("hdType");
      final int _cursorIndexOfHduserName = _cursor.getColumnIndexOrThrow("hduserName");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfIsmysend = _cursor.getColumnIndexOrThrow("ismysend");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final int _cursorIndexOfIstop = _cursor.getColumnIndexOrThrow("istop");
      final int _cursorIndexOfGrounptype = _cursor.getColumnIndexOrThrow("grounptype");
      final int _cursorIndexOfOvertime = _cursor.getColumnIndexOrThrow("overtime");
      final int _cursorIndexOfGrounpcreater = _cursor.getColumnIndexOrThrow("grounpcreater");
      final int _cursorIndexOfGrounpTag = _cursor.getColumnIndexOrThrow("grounpTag");
      // When no row has this grounpId for this owner, the result is an empty list, so a missing
      // conversation shows up as a size of 0, never as null.
      final List<GrounpConversationData> _result = new ArrayList<GrounpConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GrounpConversationData _item;
        _item = new GrounpConversationData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHdType;
        _tmpHdType = _cursor.getString(_cursorIndexOfHdType);
        _item.setHdType(_tmpHdType);
        final String _tmpHduserName;
        _tmpHduserName = _cursor.getString(_cursorIndexOfHduserName);
        _item.setHduserName(_tmpHduserName);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpIsmysend;
        _tmpIsmysend = _cursor.getString(_cursorIndexOfIsmysend);
        _item.setIsmysend(_tmpIsmysend);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        final String _tmpIstop;
        _tmpIstop = _cursor.getString(_cursorIndexOfIstop);
        _item.setIstop(_tmpIstop);
        final String _tmpGrounptype;
        _tmpGrounptype = _cursor.getString(_cursorIndexOfGrounptype);
        _item.setGrounptype(_tmpGrounptype);
        final String _tmpOvertime;
        _tmpOvertime = _cursor.getString(_cursorIndexOfOvertime);
        _item.setOvertime(_tmpOvertime);
        final String _tmpGrounpcreater;
        _tmpGrounpcreater = _cursor.getString(_cursorIndexOfGrounpcreater);
        _item.setGrounpcreater(_tmpGrounpcreater);
        final String _tmpGrounpTag;
        _tmpGrounpTag = _cursor.getString(_cursorIndexOfGrounpTag);
        _item.setGrounpTag(_tmpGrounpTag);
        _result.add(_item);
      }
      // Each returned object carries the grounpId and owenid that matched the filter, along with
      // the other eighteen columns copied unchanged.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose type column equals the given type and whose owenid equals owner, in no
   * set order. The type parameter is compared against the type column only, not against hdType or
   * grounptype, which are separate columns.
   */
  @Override
  public List<GrounpConversationData> getHudongConversition(String type, String owner) {
    // Both filters use equality with bound parameters, so the argument text is never spliced into
    // the SQL. A null for either argument matches no row.
    final String _sql = "SELECT * FROM grounpconversationdata WHERE type=? AND owenid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHdType = _cursor.getColumnIndexOrThrow("hdType");
      final int _cursorIndexOfHduserName = _cursor.getColumnIndexOrThrow("hduserName");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfIsmysend = _cursor.getColumnIndexOrThrow("ismysend");
      final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
      final int _cursorIndexOfIstop = _cursor.getColumnIndexOrThrow("istop");
      final int _cursorIndexOfGrounptype = _cursor.getColumnIndexOrThrow("grounptype");
      final int _cursorIndexOfOvertime = _cursor.getColumnIndexOrThrow("overtime");
      final int _cursorIndexOfGrounpcreater = _cursor.getColumnIndexOrThrow("grounpcreater");
      final int _cursorIndexOfGrounpTag = _cursor.getColumnIndexOrThrow("grounpTag");
      // As in the other read methods, all twenty columns are copied, type included, so every
      // returned object holds the same type text that was passed in.
      final List<GrounpConversationData> _result = new ArrayList<GrounpConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GrounpConversationData _item;
        _item = new GrounpConversationData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHdType;
        _tmpHdType = _cursor.getString(_cursorIndexOfHdType);
        _item.setHdType(_tmpHdType);
        final String _tmpHduserName;
        _tmpHduserName = _cursor.getString(_cursorIndexOfHduserName);
        _item.setHduserName(_tmpHduserName);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpIsmysend;
        _tmpIsmysend = _cursor.getString(_cursorIndexOfIsmysend);
        _item.setIsmysend(_tmpIsmysend);
        final String _tmpShow;
        _tmpShow = _cursor.getString(_cursorIndexOfShow);
        _item.setShow(_tmpShow);
        final String _tmpIstop;
        _tmpIstop = _cursor.getString(_cursorIndexOfIstop);
        _item.setIstop(_tmpIstop);
        final String _tmpGrounptype;
        _tmpGrounptype = _cursor.getString(_cursorIndexOfGrounptype);
        _item.setGrounptype(_tmpGrounptype);
        final String _tmpOvertime;
        _tmpOvertime = _cursor.getString(_cursorIndexOfOvertime);
        _item.setOvertime(_tmpOvertime);
        final String _tmpGrounpcreater;
        _tmpGrounpcreater = _cursor.getString(_cursorIndexOfGrounpcreater);
        _item.setGrounpcreater(_tmpGrounpcreater);
        final String _tmpGrounpTag;
        _tmpGrounpTag = _cursor.getString(_cursorIndexOfGrounpTag);
        _item.setGrounpTag(_tmpGrounpTag);
        _result.add(_item);
      }
      // The list is complete here. The finally block then closes the cursor and releases the
      // statement to the pool before the caller receives the result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
