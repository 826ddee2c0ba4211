/*
 * Stores MessageContentData objects as rows of the MessageContentData table and reads them back,
 * working through Room's RoomDatabase. The constructor builds three adapters: one inserts, one
 * deletes by id and one rewrites a whole row by id. Each adapter pairs an SQL string with a bind
 * method that fills the ? placeholders from the object's getters, and the write methods run an
 * adapter inside a transaction on the shared database. The read methods run SELECT statements on
 * the same database, find each column's index by name, and copy every column into a new
 * MessageContentData through its setters. The 32 columns are listed in one fixed order, and that
 * order must match across the SQL strings, the bind positions and the reads.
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
 * The three adapter fields are declared with raw types, so passing MessageContentData values
 * through them raises unchecked warnings; this annotation silences those warnings for the whole
 * class.
 */
@SuppressWarnings("unchecked")
public final class MessageContentDao_Impl implements MessageContentDao {
  /**
   * The one database handle used by the three adapters and by every query method. Transactions
   * begun on it in the write methods cover the statements the adapters run.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binding logic. It is built once in the constructor and
   * reused by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageContentData;

  /**
   * Deletes rows by id only. The other fields of the passed object play no part in choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageContentData;

  /**
   * Overwrites every column of the row whose id matches the passed object. It is used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageContentData;

  /**
   * Only builds the adapters; no SQL runs here. The adapters keep this database and run their
   * statements against it when the DAO methods call them.
   */
  public MessageContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageContentData = new EntityInsertionAdapter<MessageContentData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a duplicate id, fails the statement and
        // throws instead of replacing or skipping the row. nullif(?, 0) turns the bound id into
        // NULL when it is 0, so id 0 is stored as NULL and id 7 is stored as 7. There are 32
        // placeholders, one per listed column, and bind must fill positions 1 to 32 in exactly
        // this column order.
        return "INSERT OR ABORT INTO `MessageContentData`(`id`,`msg_id`,`fromid`,`owenid`,`textContent`,`chatType`,`ext`,`grounpId`,`senderName`,`senderHeadIcon`,`time`,`messageType`,`act`,`param`,`file_url`,`thumbnail`,`width`,`height`,`length`,`duration`,`langti`,`lauti`,`address`,`file_name`,`local_url`,`isread`,`senderId`,`isPlay`,`isMysend`,`localmsgId`,`sendStatus`,`vipext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageContentData value) {
        // Position 1 is the id, bound as a raw long; the nullif in the SQL handles the 0 case, not
        // this code. Every position below must name the same column as the same slot in the column
        // list above.
        stmt.bindLong(1, value.getId());
        // Each nullable String field follows this pattern. A null value is bound with bindNull so
        // the column becomes SQL NULL, because bindString is not meant to receive null.
        if (value.getMsg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_id());
        }
        if (value.getFromid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromid());
        }
        if (value.getOwenid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwenid());
        }
        if (value.getTextContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextContent());
        }
        if (value.getChatType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChatType());
        }
        if (value.getExt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExt());
        }
        if (value.getGrounpId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGrounpId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderName());
        }
        if (value.getSenderHeadIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSenderHeadIcon());
        }
        // time is a primitive long, so it is always bound as a number and never as NULL.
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
        // width and height are int values widened to long for binding. They are read back later
        // with getInt.
        stmt.bindLong(17, value.getWidth());
        stmt.bindLong(18, value.getHeight());
        // length is held as a String, so it goes through the null check, unlike the numeric
        // duration bound just below.
        if (value.getLength() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLength());
        }
        // duration is a primitive long and is always bound directly.
        stmt.bindLong(20, value.getDuration());
        if (value.getLangti() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLangti());
        }
        if (value.getLauti() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLauti());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFile_name());
        }
        if (value.getLocal_url() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocal_url());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. The readers turn any nonzero value
        // back into true, so this pair round-trips exactly.
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.getSenderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSenderId());
        }
        // isPlay is held as text, not in the 1/0 form used for isread and isMysend, so it is bound
        // with the String pattern.
        if (value.getIsPlay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIsPlay());
        }
        final int _tmp_1;
        // isMysend uses the same 1/0 encoding as isread, at position 29.
        _tmp_1 = value.isMysend() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        if (value.getLocalmsgId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLocalmsgId());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSendStatus());
        }
        // vipext fills position 32, the last placeholder. Adding a column means extending the
        // column list, the VALUES list and this sequence together.
        if (value.getVipext() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVipext());
        }
      }
    };
    this.__deletionAdapterOfMessageContentData = new EntityDeletionOrUpdateAdapter<MessageContentData>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row. An object whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `MessageContentData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageContentData value) {
        // This is the only value bound, and it fills the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessageContentData = new EntityDeletionOrUpdateAdapter<MessageContentData>(__db) {
      @Override
      public String createQuery() {
        // There are 33 placeholders: 32 in SET, in the same column order as the insert, plus one
        // in WHERE. OR ABORT makes a constraint conflict fail the statement with an exception.
        return "UPDATE OR ABORT `MessageContentData` SET `id` = ?,`msg_id` = ?,`fromid` = ?,`owenid` = ?,`textContent` = ?,`chatType` = ?,`ext` = ?,`grounpId` = ?,`senderName` = ?,`senderHeadIcon` = ?,`time` = ?,`messageType` = ?,`act` = ?,`param` = ?,`file_url` = ?,`thumbnail` = ?,`width` = ?,`height` = ?,`length` = ?,`duration` = ?,`langti` = ?,`lauti` = ?,`address` = ?,`file_name` = ?,`local_url` = ?,`isread` = ?,`senderId` = ?,`isPlay` = ?,`isMysend` = ?,`localmsgId` = ?,`sendStatus` = ?,`vipext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageContentData value) {
        // The id is bound at position 1 for SET and again at position 33 for WHERE, both from
        // getId(). As a result, an update rewrites the id with the value it already has and cannot
        // move a row to a new key.
        stmt.bindLong(1, value.getId());
        if (value.getMsg_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_id());
        }
        if (value.getFromid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromid());
        }
        if (value.getOwenid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwenid());
        }
        if (value.getTextContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextContent());
        }
        if (value.getChatType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChatType());
        }
        if (value.getExt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExt());
        }
        if (value.getGrounpId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGrounpId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderName());
        }
        if (value.getSenderHeadIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSenderHeadIcon());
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
        stmt.bindLong(17, value.getWidth());
        stmt.bindLong(18, value.getHeight());
        if (value.getLength() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLength());
        }
        stmt.bindLong(20, value.getDuration());
        if (value.getLangti() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLangti());
        }
        if (value.getLauti() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLauti());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFile_name());
        }
        if (value.getLocal_url() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocal_url());
        }
        final int _tmp;
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.getSenderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSenderId());
        }
        if (value.getIsPlay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIsPlay());
        }
        final int _tmp_1;
        _tmp_1 = value.isMysend() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        if (value.getLocalmsgId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLocalmsgId());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSendStatus());
        }
        if (value.getVipext() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVipext());
        }
        // The WHERE id value. For an object with id 12, row 12 gets all 32 columns from the
        // object. If no row 12 exists, nothing changes and no row is added.
        stmt.bindLong(33, value.getId());
      }
    };
  }

  @Override
  public void insert(MessageContentData... earnRead) {
    // Every write method follows the same order: begin the transaction, run the adapter, mark it
    // successful, and end it in finally. A failure anywhere before setTransactionSuccessful leaves
    // the transaction unmarked, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The objects are inserted one after another in the same transaction. For example, with a, b
      // and c where b conflicts on its id, the exception skips the success mark and a's row is
      // rolled back too, so none of the three remain.
      __insertionAdapterOfMessageContentData.insert(earnRead);
      // This must come after the adapter call. Marking the transaction successful before the work
      // could commit a partial insert.
      __db.setTransactionSuccessful();
    } finally {
      // This runs on both success and exception, so the transaction is never left open. It commits
      // only if the transaction was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * This is the single-object form with the same transaction handling. A conflict throws and
   * leaves the table unchanged.
   */
  @Override
  public void insert(MessageContentData earnRead) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageContentData.insert(earnRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once for each element inside one transaction, so either every
   * listed row is removed or none is if one statement throws.
   */
  @Override
  public void delete(MessageContentData... earnRead) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageContentData.handleMultiple(earnRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The List overload behaves exactly like the varargs delete. Elements whose id has no row are
   * passed over without error.
   */
  @Override
  public void delete(List<MessageContentData> earnRead) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageContentData.handleMultiple(earnRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each object rewrites its own row by id. All the updates commit together or roll back together.
   */
  @Override
  public void update(MessageContentData... users) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageContentData.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageContentData> getAllMessage() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite yields. The
    // lowercase table name still matches MessageContentData because SQLite treats table names
    // case-insensitively.
    final String _sql = "SELECT * FROM messagecontentdata";
    // The query takes 0 bound arguments. The acquired query object is handed back with release()
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor must be closed once it has been read, which the finally block does even when an
    // exception occurs.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name before the loop rather than once per row.
      // getColumnIndexOrThrow throws if the result lacks that column, so every column name here
      // must exist in the table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfFromid = _cursor.getColumnIndexOrThrow("fromid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLangti = _cursor.getColumnIndexOrThrow("langti");
      final int _cursorIndexOfLauti = _cursor.getColumnIndexOrThrow("lauti");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final int _cursorIndexOfVipext = _cursor.getColumnIndexOrThrow("vipext");
      // getCount() only sizes the list up front. An empty table yields an empty list, not null.
      final List<MessageContentData> _result = new ArrayList<MessageContentData>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext call advances one row until it
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final MessageContentData _item;
        _item = new MessageContentData();
        final long _tmpId;
        // The stored key is copied into the object, so the object can later be passed to update or
        // delete to target this row.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsg_id;
        // String columns are read with getString, which yields null for a NULL value, so absent
        // fields come back as null rather than empty text.
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpFromid;
        _tmpFromid = _cursor.getString(_cursorIndexOfFromid);
        _item.setFromid(_tmpFromid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.setTextContent(_tmpTextContent);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
        final long _tmpTime;
        // time was bound as a long, so it is read back as a long.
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
        final int _tmpWidth;
        // width and height are read with getInt to match their int setters.
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpLength;
        _tmpLength = _cursor.getString(_cursorIndexOfLength);
        _item.setLength(_tmpLength);
        final long _tmpDuration;
        // duration is read as a long, matching the bindLong used when writing.
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLangti;
        _tmpLangti = _cursor.getString(_cursorIndexOfLangti);
        _item.setLangti(_tmpLangti);
        final String _tmpLauti;
        _tmpLauti = _cursor.getString(_cursorIndexOfLauti);
        _item.setLauti(_tmpLauti);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _item.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        // The stored 1/0 is decoded with != 0. For example, 1 gives true, 0 gives false, and any
        // other nonzero value also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        _item.setIsread(_tmpIsread);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpIsPlay;
        // isPlay is read as text, matching how it was bound as a String.
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _item.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        // The same nonzero test as isread. Note that the setter is setMysend, while the getter
        // used when binding is isMysend.
        _tmpIsMysend = _tmp_1 != 0;
        _item.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        _item.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _item.setSendStatus(_tmpSendStatus);
        final String _tmpVipext;
        _tmpVipext = _cursor.getString(_cursorIndexOfVipext);
        _item.setVipext(_tmpVipext);
        // Rows are added in cursor order, so the list keeps whatever order the query produced.
        _result.add(_item);
      }
      // The return happens inside try, and the finally block still closes the cursor and releases
      // the query object before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed first and the query object released second, and both steps run even
      // if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageContentData> getMessagesForOne(String that, String customerId) {
    // This returns all rows matching both ids, oldest time first. Rows with equal time have no
    // defined order between them.
    final String _sql = "SELECT * FROM messagecontentdata WHERE owenid=? AND fromid=? ORDER BY MessageContentData.time ASC";
    // The query takes 2 placeholders, filled at positions 1 and 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first argument, that, fills the owenid placeholder.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since owenid = NULL is never true in SQL, a null here
    // returns an empty list even if rows have NULL owenid.
    if (that == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, that);
    }
    // The second argument, customerId, fills the fromid placeholder. The same null rule applies.
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The query runs only after both placeholders are bound. The cursor it returns is closed in
    // the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same by-name index lookup as getAllMessage. Any column name change must be made in
      // every query method.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfFromid = _cursor.getColumnIndexOrThrow("fromid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLangti = _cursor.getColumnIndexOrThrow("langti");
      final int _cursorIndexOfLauti = _cursor.getColumnIndexOrThrow("lauti");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final int _cursorIndexOfVipext = _cursor.getColumnIndexOrThrow("vipext");
      // The list is sized from the row count. No matching rows gives an empty list.
      final List<MessageContentData> _result = new ArrayList<MessageContentData>(_cursor.getCount());
      // The cursor is walked in the time order set by the ORDER BY clause, so the list is sorted
      // oldest first.
      while(_cursor.moveToNext()) {
        final MessageContentData _item;
        _item = new MessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        // fromid is copied back from the row, so callers can check it against the customerId they
        // passed.
        final String _tmpFromid;
        _tmpFromid = _cursor.getString(_cursorIndexOfFromid);
        _item.setFromid(_tmpFromid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _item.setOwenid(_tmpOwenid);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.setTextContent(_tmpTextContent);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _item.setGrounpId(_tmpGrounpId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _item.setSenderHeadIcon(_tmpSenderHeadIcon);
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
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpLength;
        _tmpLength = _cursor.getString(_cursorIndexOfLength);
        _item.setLength(_tmpLength);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpLangti;
        _tmpLangti = _cursor.getString(_cursorIndexOfLangti);
        _item.setLangti(_tmpLangti);
        final String _tmpLauti;
        _tmpLauti = _cursor.getString(_cursorIndexOfLauti);
        _item.setLauti(_tmpLauti);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _item.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        // isread is decoded with the same nonzero test used in getAllMessage.
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        _item.setIsread(_tmpIsread);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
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
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _item.setSendStatus(_tmpSendStatus);
        final String _tmpVipext;
        _tmpVipext = _cursor.getString(_cursorIndexOfVipext);
        _item.setVipext(_tmpVipext);
        // Each row becomes a separate new object, so changing one item does not affect the others.
        _result.add(_item);
      }
      // The sorted list is returned, and the finally block still releases the cursor and query
      // object.
      return _result;
    } finally {
      // The cursor and the pooled query object are freed whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageContentData getMessageByMsgId(String that, String customerId, String msgId) {
    // In this query the first argument is matched against fromid and the second against owenid,
    // which is the reverse of the binding in getMessagesForOne. Callers must pass the arguments in
    // the order this query expects.
    final String _sql = "SELECT * FROM messagecontentdata WHERE fromid=? AND owenid=? AND msg_id=?";
    // The query takes three placeholders, filled in the order fromid, owenid, msg_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // that is bound to fromid here.
    int _argIndex = 1;
    if (that == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, that);
    }
    // customerId is bound to owenid here.
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // msgId narrows the match to one message. A null value matches nothing, because msg_id = NULL
    // is never true.
    _argIndex = 3;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // The query runs after all three placeholders are bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same by-name index lookup as the list queries, so the returned object carries every
      // column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfFromid = _cursor.getColumnIndexOrThrow("fromid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLangti = _cursor.getColumnIndexOrThrow("langti");
      final int _cursorIndexOfLauti = _cursor.getColumnIndexOrThrow("lauti");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final int _cursorIndexOfVipext = _cursor.getColumnIndexOrThrow("vipext");
      // The result holds either one fully filled object or null. No partially filled object is
      // ever returned.
      final MessageContentData _result;
      // moveToFirst reads only the first row. If several rows match, the rest are ignored, and
      // which one comes first is not fixed because there is no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new MessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The row id is copied so the returned object can be passed straight to update or delete.
        _result.setId(_tmpId);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsg_id(_tmpMsg_id);
        final String _tmpFromid;
        _tmpFromid = _cursor.getString(_cursorIndexOfFromid);
        _result.setFromid(_tmpFromid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _result.setOwenid(_tmpOwenid);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.setTextContent(_tmpTextContent);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _result.setChatType(_tmpChatType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _result.setExt(_tmpExt);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _result.setGrounpId(_tmpGrounpId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _result.setSenderHeadIcon(_tmpSenderHeadIcon);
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
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpLength;
        _tmpLength = _cursor.getString(_cursorIndexOfLength);
        _result.setLength(_tmpLength);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLangti;
        _tmpLangti = _cursor.getString(_cursorIndexOfLangti);
        _result.setLangti(_tmpLangti);
        final String _tmpLauti;
        _tmpLauti = _cursor.getString(_cursorIndexOfLauti);
        _result.setLauti(_tmpLauti);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _result.setFile_name(_tmpFile_name);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _result.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        // Any nonzero stored value becomes true, as in the list readers.
        _tmpIsread = _tmp != 0;
        _result.setIsread(_tmpIsread);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final String _tmpIsPlay;
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _result.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        // isMysend is decoded the same way and stored through setMysend.
        _tmpIsMysend = _tmp_1 != 0;
        _result.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        _result.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _result.setSendStatus(_tmpSendStatus);
        final String _tmpVipext;
        _tmpVipext = _cursor.getString(_cursorIndexOfVipext);
        _result.setVipext(_tmpVipext);
      } else {
        // No matching row gives null, so callers must check for null before using the result.
        _result = null;
      }
      // The object or null is returned after the finally block frees the cursor and query object.
      return _result;
    } finally {
      // The cursor is closed and the query object released even when reading throws or no row
      // matched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageContentData getMessageByLocalMsgId(String localMsgId) {
    // The lookup uses localmsgId alone, with no fromid or owenid filter, so a match may belong to
    // any conversation.
    final String _sql = "SELECT * FROM messagecontentdata WHERE localmsgId=?";
    // The query takes one placeholder, for localmsgId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localMsgId is bound as NULL, which matches no row, so the method returns null.
    if (localMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localMsgId);
    }
    // The query runs after the single placeholder is bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same by-name index lookup as the other queries. A missing column throws before any row
      // is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
      final int _cursorIndexOfFromid = _cursor.getColumnIndexOrThrow("fromid");
      final int _cursorIndexOfOwenid = _cursor.getColumnIndexOrThrow("owenid");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("textContent");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
      final int _cursorIndexOfGrounpId = _cursor.getColumnIndexOrThrow("grounpId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfSenderHeadIcon = _cursor.getColumnIndexOrThrow("senderHeadIcon");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfAct = _cursor.getColumnIndexOrThrow("act");
      final int _cursorIndexOfParam = _cursor.getColumnIndexOrThrow("param");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("file_url");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfLangti = _cursor.getColumnIndexOrThrow("langti");
      final int _cursorIndexOfLauti = _cursor.getColumnIndexOrThrow("lauti");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfLocalUrl = _cursor.getColumnIndexOrThrow("local_url");
      final int _cursorIndexOfIsread = _cursor.getColumnIndexOrThrow("isread");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("senderId");
      final int _cursorIndexOfIsPlay = _cursor.getColumnIndexOrThrow("isPlay");
      final int _cursorIndexOfIsMysend = _cursor.getColumnIndexOrThrow("isMysend");
      final int _cursorIndexOfLocalmsgId = _cursor.getColumnIndexOrThrow("localmsgId");
      final int _cursorIndexOfSendStatus = _cursor.getColumnIndexOrThrow("sendStatus");
      final int _cursorIndexOfVipext = _cursor.getColumnIndexOrThrow("vipext");
      // The result is either a fully filled object or null, as in getMessageByMsgId.
      final MessageContentData _result;
      // Only the first matching row is used. With several rows sharing a localmsgId, the others
      // are dropped and the choice between them is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new MessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is copied so the object can be passed back to update, which matches rows by this
        // key.
        _result.setId(_tmpId);
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsg_id(_tmpMsg_id);
        final String _tmpFromid;
        _tmpFromid = _cursor.getString(_cursorIndexOfFromid);
        _result.setFromid(_tmpFromid);
        final String _tmpOwenid;
        _tmpOwenid = _cursor.getString(_cursorIndexOfOwenid);
        _result.setOwenid(_tmpOwenid);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.setTextContent(_tmpTextContent);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _result.setChatType(_tmpChatType);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _result.setExt(_tmpExt);
        final String _tmpGrounpId;
        _tmpGrounpId = _cursor.getString(_cursorIndexOfGrounpId);
        _result.setGrounpId(_tmpGrounpId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
        final String _tmpSenderHeadIcon;
        _tmpSenderHeadIcon = _cursor.getString(_cursorIndexOfSenderHeadIcon);
        _result.setSenderHeadIcon(_tmpSenderHeadIcon);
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
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpLength;
        _tmpLength = _cursor.getString(_cursorIndexOfLength);
        _result.setLength(_tmpLength);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpLangti;
        _tmpLangti = _cursor.getString(_cursorIndexOfLangti);
        _result.setLangti(_tmpLangti);
        final String _tmpLauti;
        _tmpLauti = _cursor.getString(_cursorIndexOfLauti);
        _result.setLauti(_tmpLauti);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _result.setFile_name(_tmpFile_name);
        final String _tmpLocal_url;
        _tmpLocal_url = _cursor.getString(_cursorIndexOfLocalUrl);
        _result.setLocal_url(_tmpLocal_url);
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        // isread is decoded with the nonzero test: stored 0 gives false, anything else gives true.
        _tmpIsread = _tmp != 0;
        _result.setIsread(_tmpIsread);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _result.setSenderId(_tmpSenderId);
        final String _tmpIsPlay;
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _result.setIsPlay(_tmpIsPlay);
        final boolean _tmpIsMysend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMysend);
        // isMysend is decoded the same way and passed to setMysend.
        _tmpIsMysend = _tmp_1 != 0;
        _result.setMysend(_tmpIsMysend);
        final String _tmpLocalmsgId;
        _tmpLocalmsgId = _cursor.getString(_cursorIndexOfLocalmsgId);
        // The stored localmsgId is copied back, so it equals the argument whenever a row matched.
        _result.setLocalmsgId(_tmpLocalmsgId);
        final String _tmpSendStatus;
        _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
        _result.setSendStatus(_tmpSendStatus);
        final String _tmpVipext;
        _tmpVipext = _cursor.getString(_cursorIndexOfVipext);
        _result.setVipext(_tmpVipext);
      } else {
        // No row with this localmsgId leaves the result null.
        _result = null;
      }
      // The object or null is returned after the cleanup in the finally block.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
