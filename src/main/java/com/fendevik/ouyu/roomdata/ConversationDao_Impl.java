/*
 * Maps ConversationData objects to rows of the ConversationData table and back, all on the shared
 * __db. The constructor builds three statement adapters: an insert, a delete keyed on id, and a
 * full-row update keyed on id. The write methods run these inside a transaction. The four query
 * methods take a pooled statement, bind their string arguments (a null argument is bound as SQL
 * NULL), copy every column of each row into a new ConversationData, and close the cursor and
 * release the statement in finally. The bind indexes must follow the column order written in the
 * INSERT and UPDATE text.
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
 * The adapter fields are declared without a type argument, so calling them from the typed methods
 * below is an unchecked use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Every adapter and query runs against this database, and each write method begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call; it writes all fifteen columns.
  private final EntityInsertionAdapter __insertionAdapterOfConversationData;

  // Deletes match on the id column alone, so an object only needs its id to remove a row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversationData;

  // Rewrites all fifteen columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversationData;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationData = new EntityInsertionAdapter<ConversationData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object left at id 0 is inserted without
        // an explicit key and the table supplies one. Any other id is stored as given. OR ABORT
        // makes a conflicting row, such as a second row with id 7, fail the statement with an
        // exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ConversationData`(`id`,`senderId`,`unreadCount`,`content`,`type`,`senderName`,`senderHeadIcon`,`time`,`hdType`,`hduserName`,`owenid`,`grounpId`,`ext`,`ismysend`,`show`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationData value) {
        // The id, unreadCount and time values are bound directly with bindLong without a null
        // check. Only the string fields below get one.
        stmt.bindLong(1, value.getId());
        // Each string field is checked first, and a null value is bound with bindNull so the
        // column stores SQL NULL. The queries below then read it back as null through getString.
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
        // time sits at index 8, between the string columns, matching its position in the column
        // list of the INSERT text.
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
        // ismysend and show are stored as text, so whatever string the object holds is written
        // unchanged.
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
      }
    };
    this.__deletionAdapterOfConversationData = new EntityDeletionOrUpdateAdapter<ConversationData>(__db) {
      @Override
      public String createQuery() {
        // Other fields of the object are ignored. An id that matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `ConversationData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationData value) {
        // The single placeholder takes the id. Binding any other field here would compare the
        // wrong value against the key.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConversationData = new EntityDeletionOrUpdateAdapter<ConversationData>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen placeholders: fifteen for the SET list in the same order as the
        // insert, then one for the WHERE id. OR ABORT fails the statement if the new values break
        // a table constraint.
        return "UPDATE OR ABORT `ConversationData` SET `id` = ?,`senderId` = ?,`unreadCount` = ?,`content` = ?,`type` = ?,`senderName` = ?,`senderHeadIcon` = ?,`time` = ?,`hdType` = ?,`hduserName` = ?,`owenid` = ?,`grounpId` = ?,`ext` = ?,`ismysend` = ?,`show` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationData value) {
        // Unlike the insert, index 1 gets the raw id with no nullif. An object with id 0 therefore
        // only updates a row whose stored id is 0.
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
        // Index 16 fills the WHERE clause with the same id as index 1. For an object with id 5
        // this gives SET id = 5 … WHERE id = 5, so the row keeps its key and every other column is
        // overwritten.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public void insert(ConversationData... conversationDatas) {
    // The whole array is inserted in one transaction. If one element aborts, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the earlier rows as well. For
    // example, with three objects where the second repeats an existing id, none of the three is
    // stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationData.insert(conversationDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ConversationData conversationData) {
    // The single-object insert uses the same transaction pattern, so a failing insert leaves the
    // table unchanged and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationData.insert(conversationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ConversationData... conversationDatas) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element inside this transaction. The
      // count of affected rows it returns is not used, so the caller cannot tell how many ids
      // matched.
      __deletionAdapterOfConversationData.handleMultiple(conversationDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ConversationData... conversationDatas) {
    __db.beginTransaction();
    try {
      // Each object is updated by its own id. Objects whose id has no row change nothing, and a
      // constraint failure rolls back every update in the call.
      __updateAdapterOfConversationData.handleMultiple(conversationDatas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConversationData> getAllConversations() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite yields
    // them.
    final String _sql = "SELECT * FROM conversationdata";
    // The statement is taken from a pool with zero arguments and must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread. The database is built with allowMainThreadQueries, so
    // a main-thread caller is not rejected.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once, before the loop. getColumnIndexOrThrow throws if
      // the table lacks a column, so a missing column fails before any row is read.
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
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationData _item;
        _item = new ConversationData();
        // Each row becomes a fresh ConversationData filled through its setters, so no object is
        // shared between rows. Text columns holding NULL come back as null from getString.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSenderName(_cursor.getString(_cursorIndexOfSenderName));
        _item.setSenderHeadIcon(_cursor.getString(_cursorIndexOfSenderHeadIcon));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setHdType(_cursor.getString(_cursorIndexOfHdType));
        _item.setHduserName(_cursor.getString(_cursorIndexOfHduserName));
        _item.setOwenid(_cursor.getString(_cursorIndexOfOwenid));
        _item.setGrounpId(_cursor.getString(_cursorIndexOfGrounpId));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _item.setIsmysend(_cursor.getString(_cursorIndexOfIsmysend));
        _item.setShow(_cursor.getString(_cursorIndexOfShow));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both clean-up steps sit in finally, so an exception from a column lookup or a setter still
      // closes the cursor and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConversationData> getConversation(final String userId) {
    // Only rows whose owenid equals the argument are returned, newest time first. For example,
    // stored times 100, 300 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM conversationdata WHERE owenid=? ORDER BY ConversationData.time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL. In SQL, owenid = NULL is never true, so a null argument
    // yields an empty list rather than rows with a NULL owenid.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // From here on the cursor reading matches getAllConversations. Only the filter and the
    // ordering differ.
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
      final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationData _item;
        _item = new ConversationData();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSenderName(_cursor.getString(_cursorIndexOfSenderName));
        _item.setSenderHeadIcon(_cursor.getString(_cursorIndexOfSenderHeadIcon));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setHdType(_cursor.getString(_cursorIndexOfHdType));
        _item.setHduserName(_cursor.getString(_cursorIndexOfHduserName));
        _item.setOwenid(_cursor.getString(_cursorIndexOfOwenid));
        _item.setGrounpId(_cursor.getString(_cursorIndexOfGrounpId));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _item.setIsmysend(_cursor.getString(_cursorIndexOfIsmysend));
        _item.setShow(_cursor.getString(_cursorIndexOfShow));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConversationData> getConverstaionByFromId(final String fromId, final String owenId) {
    // A row must match both senderId and owenid. No ORDER BY is given, so the order of matching
    // rows is not fixed.
    final String _sql = "SELECT * FROM conversationdata WHERE senderId=? AND owenid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getConversation, a null fromId or owenId can never match a row, because equality
    // against NULL is not true.
    if (fromId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromId);
    }
    // The index is reset to 2 for the second placeholder. Swapping the two binds would compare
    // fromId against owenid.
    _argIndex = 2;
    if (owenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owenId);
    }
    // The same fifteen-column copy loop follows, so each returned object carries every stored
    // field of its row.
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
      final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationData _item;
        _item = new ConversationData();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSenderName(_cursor.getString(_cursorIndexOfSenderName));
        _item.setSenderHeadIcon(_cursor.getString(_cursorIndexOfSenderHeadIcon));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setHdType(_cursor.getString(_cursorIndexOfHdType));
        _item.setHduserName(_cursor.getString(_cursorIndexOfHduserName));
        _item.setOwenid(_cursor.getString(_cursorIndexOfOwenid));
        _item.setGrounpId(_cursor.getString(_cursorIndexOfGrounpId));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _item.setIsmysend(_cursor.getString(_cursorIndexOfIsmysend));
        _item.setShow(_cursor.getString(_cursorIndexOfShow));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConversationData> getHudongConversition(final String type, final String owenId) {
    // Filters on the type column together with owenid, so it returns the rows of one type for one
    // owner.
    final String _sql = "SELECT * FROM conversationdata WHERE type=? AND owenid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // type fills the first placeholder and owenId the second, matching their order in the SQL
    // text. A null in either returns no rows.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (owenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owenId);
    }
    // The cursor is read exactly as in the other queries and released in finally, even when the
    // list comes back empty.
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
      final List<ConversationData> _result = new ArrayList<ConversationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationData _item;
        _item = new ConversationData();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setSenderId(_cursor.getString(_cursorIndexOfSenderId));
        _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSenderName(_cursor.getString(_cursorIndexOfSenderName));
        _item.setSenderHeadIcon(_cursor.getString(_cursorIndexOfSenderHeadIcon));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setHdType(_cursor.getString(_cursorIndexOfHdType));
        _item.setHduserName(_cursor.getString(_cursorIndexOfHduserName));
        _item.setOwenid(_cursor.getString(_cursorIndexOfOwenid));
        _item.setGrounpId(_cursor.getString(_cursorIndexOfGrounpId));
        _item.setExt(_cursor.getString(_cursorIndexOfExt));
        _item.setIsmysend(_cursor.getString(_cursorIndexOfIsmysend));
        _item.setShow(_cursor.getString(_cursorIndexOfShow));
        _result.add(_item);
      }
      // The list holds one object per matching row, in the order SQLite returned them, because the
      // query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
