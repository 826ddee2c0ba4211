/*
 * Stores and loads group message rows of the `GrounpMessageContentData` SQLite table through Room,
 * and maps its 32 columns to and from GrounpMessageContentData objects. The constructor prepares
 * three adapters on the shared RoomDatabase: an insert of every column, a delete keyed on id, and
 * an update of every column keyed on id. Each write method wraps one adapter call in a begin,
 * mark-successful, end transaction on that database. Each read binds its String arguments, sending
 * null as SQL NULL, and looks up every column index by name. It then copies cursor rows into new
 * objects through setters, and closes the cursor and releases the pooled query in a finally block.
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
 * Both warnings are silenced for the whole class. The unchecked ones come from the three adapter
 * fields below: they are declared as raw types but hold adapters typed to
 * GrounpMessageContentData, so their insert and handleMultiple calls are unchecked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GrounpMessageContentDao_Impl implements GrounpMessageContentDao {
  // Database handle shared by all three adapters and all four queries. Every write method also
  // begins and ends its transaction on it, so the adapters' statements run inside that
  // transaction.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT statement covering all 32 columns; both insert overloads use it.
  private final EntityInsertionAdapter __insertionAdapterOfGrounpMessageContentData;

  // Holds the DELETE statement that matches rows on id alone; both delete overloads use it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGrounpMessageContentData;

  // Holds the UPDATE OR ABORT statement that rewrites all 32 columns of the row whose id matches;
  // update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGrounpMessageContentData;

  // Only builds the adapters. Each adapter's createQuery supplies its SQL text and its bind fills
  // that statement's placeholders from one entity. The column order in each SQL string and the
  // bind indexes must therefore change together whenever a column is added, removed or moved.
  public GrounpMessageContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: the SQL lists 32 columns and 32 placeholders, and bind writes positions 1 to
    // 32 in that same order.
    this.__insertionAdapterOfGrounpMessageContentData = new EntityInsertionAdapter<GrounpMessageContentData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a zero id as NULL, which lets SQLite choose the key when id is an
        // auto-assigned integer key. For example, an entity with id 0 gets a fresh key, while one
        // with id 42 is written as row 42. OR ABORT means a constraint clash, such as a duplicate
        // id, throws and backs out only this statement; the enclosing transaction in insert then
        // rolls back the rest.
        return "INSERT OR ABORT INTO `GrounpMessageContentData`(`id`,`msg_id`,`fromid`,`owenid`,`textContent`,`chatType`,`ext`,`grounpId`,`senderName`,`senderHeadIcon`,`time`,`messageType`,`act`,`param`,`file_url`,`thumbnail`,`width`,`height`,`length`,`duration`,`langti`,`lauti`,`address`,`file_name`,`local_url`,`isread`,`senderId`,`isPlay`,`isMysend`,`localmsgId`,`sendStatus`,`vipext`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrounpMessageContentData value) {
        // Position 1 is the id. A value of 0 is turned into NULL by the SQL's nullif, so unsaved
        // entities left at id 0 do not collide on the key.
        stmt.bindLong(1, value.getId());
        // Position 2 is msg_id, one of the three columns getMessageByMsgId filters on. A row
        // stored with NULL here can never be found by that lookup, because SQL equality with NULL
        // never matches.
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
        // grounpId at position 8 and owenid at position 4 are the filter columns of
        // getMessagesForOne and getMessageByMsgId, so rows written with either one as NULL are
        // never returned by those queries.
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
        // time has no null branch and goes through bindLong, so it is always stored as an integer;
        // getMessagesForOne sorts on this column.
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
        // width and height, at positions 17 and 18, are written as integers with no null branch
        // and read back with getInt.
        stmt.bindLong(17, value.getWidth());
        stmt.bindLong(18, value.getHeight());
        // length is a String, unlike width, height and duration, and is stored as text at position
        // 19.
        if (value.getLength() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLength());
        }
        // duration at position 20 is written with bindLong and read back with getLong.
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
        // SQLite has no boolean type, so isread is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isIsread() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.getSenderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSenderId());
        }
        // isPlay is a String, not a boolean, so it gets the same null test as the other text
        // columns instead of the 1/0 encoding used for isread and isMysend.
        if (value.getIsPlay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getIsPlay());
        }
        // isMysend at position 29 uses the same 1/0 encoding as isread.
        final int _tmp_1;
        _tmp_1 = value.isMysend() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        // localmsgId at position 30 is the only column getMessageByLocalMsgId filters on.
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
        // vipext fills the last of the 32 placeholders. A new column has to be added to the column
        // list, the VALUES list and this method together.
        if (value.getVipext() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVipext());
        }
      }
    };
    // Delete adapter: handleMultiple runs this statement once per entity and adds up the
    // affected-row counts, which the delete methods discard.
    this.__deletionAdapterOfGrounpMessageContentData = new EntityDeletionOrUpdateAdapter<GrounpMessageContentData>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed, and every other field of the passed entity is
        // ignored. An entity whose id is not in the table deletes nothing and raises no error.
        return "DELETE FROM `GrounpMessageContentData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrounpMessageContentData value) {
        // The single placeholder takes the entity's id. There is no nullif here, so an id of 0
        // only matches a stored row whose id is actually 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: it binds the same 32 columns as the insert adapter, plus a 33rd placeholder
    // for the WHERE clause.
    this.__updateAdapterOfGrounpMessageContentData = new EntityDeletionOrUpdateAdapter<GrounpMessageContentData>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, so fields left null or zero on the passed entity replace
        // what is stored. The WHERE clause matches on id, so an entity not yet in the table
        // changes nothing. OR ABORT makes a constraint clash throw and back out this statement.
        return "UPDATE OR ABORT `GrounpMessageContentData` SET `id` = ?,`msg_id` = ?,`fromid` = ?,`owenid` = ?,`textContent` = ?,`chatType` = ?,`ext` = ?,`grounpId` = ?,`senderName` = ?,`senderHeadIcon` = ?,`time` = ?,`messageType` = ?,`act` = ?,`param` = ?,`file_url` = ?,`thumbnail` = ?,`width` = ?,`height` = ?,`length` = ?,`duration` = ?,`langti` = ?,`lauti` = ?,`address` = ?,`file_name` = ?,`local_url` = ?,`isread` = ?,`senderId` = ?,`isPlay` = ?,`isMysend` = ?,`localmsgId` = ?,`sendStatus` = ?,`vipext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrounpMessageContentData value) {
        // Position 1 sets id to the entity's own id, the same value bound again at position 33, so
        // the key of the updated row stays as it was.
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
        // Position 33 is the WHERE id placeholder. It carries the same id as position 1, so the
        // matched row keeps its number; a different value at position 1 would renumber the row.
        stmt.bindLong(33, value.getId());
      }
    };
  }

  // Inserts all given entities inside one transaction. If any insert aborts, for example on a
  // duplicate id, the exception skips setTransactionSuccessful and endTransaction rolls back the
  // rows already inserted in this call. An empty array commits an empty transaction. Keys chosen
  // by SQLite are not written back, so entities passed with id 0 still hold 0 afterwards.
  @Override
  public void insert(GrounpMessageContentData... contentData) {
    // beginTransaction sits before the try, so if starting the transaction throws, endTransaction
    // is not called for a transaction that never began.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrounpMessageContentData.insert(contentData);
      // Reached only when the adapter call returned normally. Marking success here is what lets
      // endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. It commits when the transaction is marked successful and rolls back
      // when an exception left it unmarked; that exception then continues to the caller.
      __db.endTransaction();
    }
  }

  // Single-entity insert with the same transaction handling. The key SQLite assigns is not written
  // back to the passed entity, so the object keeps whatever id it had.
  @Override
  public void insert(GrounpMessageContentData contentData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrounpMessageContentData.insert(contentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by id in one transaction: either every matching row goes or, if a
  // statement throws, none do. Entities whose id is absent are passed over without error.
  @Override
  public void delete(GrounpMessageContentData... contentData) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGrounpMessageContentData.handleMultiple(contentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs delete but takes a List. An empty list runs no statement and commits an
  // empty transaction.
  @Override
  public void delete(List<GrounpMessageContentData> groupdatalist) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGrounpMessageContentData.handleMultiple(groupdatalist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each entity's row, matched by id, in one transaction. A failure on any entity rolls
  // back the updates already made for earlier entities in the same call.
  @Override
  public void update(GrounpMessageContentData... contentData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGrounpMessageContentData.handleMultiple(contentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of the table. The lowercase table name still matches because SQLite table
  // names are case-insensitive. There is no ORDER BY, so the row order is whatever SQLite yields;
  // of these reads, only getMessagesForOne orders by time.
  @Override
  public List<GrounpMessageContentData> getAllMessage() {
    final String _sql = "SELECT * FROM grounpmessagecontentdata";
    // The pooled query takes 0 arguments here. acquire hands out a reusable RoomSQLiteQuery that
    // has to be given back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs synchronously. Room's query call checks the calling thread, so this has to
    // run off the main thread unless the database was built to allow main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All 32 column indexes are resolved by name once, before the loop, so each row only does
      // positional reads. getColumnIndexOrThrow throws IllegalArgumentException if the result
      // lacks one of these columns.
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
      final int _cursorIndexOfFile_url = _cursor.getColumnIndexOrThrow("file_url");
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
      // Sized from the cursor's row count so the list does not need to grow while rows are added.
      final List<GrounpMessageContentData> _result = new ArrayList<GrounpMessageContentData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. An empty table
      // skips the loop and yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final GrounpMessageContentData _item;
        // A fresh object per row; each of the 32 columns is copied in through its setter.
        _item = new GrounpMessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsg_id;
        // getString returns null for a NULL column, so String fields the adapters stored as NULL
        // come back as null.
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
        // time is read with getLong, the counterpart of the bindLong used when writing.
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
        _tmpFile_url = _cursor.getString(_cursorIndexOfFile_url);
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
        // length is read back as text, matching the bindString used for it when writing.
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
        // isread is rebuilt from the stored integer: 0 gives false and any other value gives true,
        // so the 1 written by the adapters reads back as true.
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
        _tmpIsread = _tmp != 0;
        _item.setIsread(_tmpIsread);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        _item.setSenderId(_tmpSenderId);
        final String _tmpIsPlay;
        // isPlay stays a String and is not converted the way isread and isMysend are.
        _tmpIsPlay = _cursor.getString(_cursorIndexOfIsPlay);
        _item.setIsPlay(_tmpIsPlay);
        // isMysend is decoded the same way as isread. The setter here is setMysend, paired with
        // the isMysend getter the adapters read from.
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
        _result.add(_item);
      }
      // The list holds separate objects built from the cursor, so later changes to the table are
      // not reflected in it.
      return _result;
    } finally {
      // The cursor is closed first, then the query is returned to the pool. Both happen even if a
      // column lookup or a read throws, and the query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose owenid equals owenId and whose grounpId equals gId, oldest time first.
  // A null argument is bound as SQL NULL, and owenid = NULL is never true in SQL. Passing null for
  // either argument therefore returns an empty list, not the rows that hold NULL in that column.
  @Override
  public List<GrounpMessageContentData> getMessagesForOne(final String owenId, final String gId) {
    // ORDER BY time ASC gives ascending time; rows with equal time come in no guaranteed order.
    final String _sql = "SELECT * FROM grounpmessagecontentdata WHERE owenid=? AND grounpId=? ORDER BY GrounpMessageContentData.time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is owenid and placeholder 2 is grounpId, the same order as the method's
    // parameters. Swapping the two would make the filter compare each value against the wrong
    // column.
    int _argIndex = 1;
    if (owenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owenId);
    }
    _argIndex = 2;
    if (gId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gId);
    }
    // Arguments are bound before this call because the pooled statement carries them into the
    // query it runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name column lookup as getAllMessage; SELECT * keeps all 32 columns in the result.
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
      final int _cursorIndexOfFile_url = _cursor.getColumnIndexOrThrow("file_url");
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
      final List<GrounpMessageContentData> _result = new ArrayList<GrounpMessageContentData>(_cursor.getCount());
      // No match, including the null-argument case, leaves the loop unrun and returns an empty
      // list.
      while(_cursor.moveToNext()) {
        final GrounpMessageContentData _item;
        _item = new GrounpMessageContentData();
        // The row mapping is the same as in getAllMessage: text columns through getString, time
        // and duration through getLong, width and height through getInt, and isread and isMysend
        // from their 1/0 encoding.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMsg_id;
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
        _tmpFile_url = _cursor.getString(_cursorIndexOfFile_url);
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
        // Non-zero means read, so a stored 0 gives false and a stored 1 gives true.
        final boolean _tmpIsread;
        final int _tmp;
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
        _result.add(_item);
      }
      // Rows come back in ORDER BY sequence, so index 0 holds the earliest time and the last index
      // the latest.
      return _result;
    } finally {
      // Released on every path, as in getAllMessage.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one message by grounpId, owenid and msg_id together. It returns null when no row
  // matches, which covers any call with a null argument, since SQL equality with NULL never holds.
  // If several rows share all three values, only the first row SQLite yields is used and the rest
  // are ignored.
  @Override
  public GrounpMessageContentData getMessageByMsgId(final String grounpId, final String ownerId,
      final String msgid) {
    // There is no ORDER BY, so when several rows match, which one comes first is not fixed.
    final String _sql = "SELECT * FROM grounpmessagecontentdata WHERE grounpId=? AND owenid=? AND msg_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders go grounpId, owenid, msg_id, matching the parameter order grounpId, ownerId,
    // msgid. This order differs from getMessagesForOne, where owenid comes first.
    int _argIndex = 1;
    if (grounpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grounpId);
    }
    // ownerId fills the owenid placeholder.
    _argIndex = 2;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    // msgid fills the msg_id placeholder.
    _argIndex = 3;
    if (msgid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgid);
    }
    // Executes synchronously on the calling thread, like the other reads.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All indexes are resolved even though at most one row is read, so a missing column throws
      // even when nothing matches.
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
      final int _cursorIndexOfFile_url = _cursor.getColumnIndexOrThrow("file_url");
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
      final GrounpMessageContentData _result;
      // moveToFirst returns false on an empty result, which leads to the null return. When it
      // returns true, only that first row is mapped.
      if(_cursor.moveToFirst()) {
        // Filled field by field with the same mapping as the list queries.
        _result = new GrounpMessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        _tmpFile_url = _cursor.getString(_cursorIndexOfFile_url);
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
        // isread and isMysend become true for any non-zero stored value.
        final boolean _tmpIsread;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsread);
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
        // Callers get null, not an empty object, when the message is absent, so the result has to
        // be checked before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a message by localmsgId alone, across all groups and owners. It returns null when
  // nothing matches, including when localmsgId is null. When several rows match, only the first
  // row SQLite yields is mapped.
  @Override
  public GrounpMessageContentData getMessageByLocalMsgId(final String localmsgId) {
    // One placeholder, for localmsgId.
    final String _sql = "SELECT * FROM grounpmessagecontentdata WHERE localmsgId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and can never match, so the method then returns null.
    if (localmsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localmsgId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookups by name, as in the other queries.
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
      final int _cursorIndexOfFile_url = _cursor.getColumnIndexOrThrow("file_url");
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
      final GrounpMessageContentData _result;
      // An empty result goes to the null branch below; otherwise the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new GrounpMessageContentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        // time is read back as a long, the same value getMessagesForOne sorts on.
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
        _tmpFile_url = _cursor.getString(_cursorIndexOfFile_url);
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
        _tmpIsread = _tmp != 0;
        // isread is decoded from its 1/0 encoding.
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
        // No row carries this localmsgId.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
