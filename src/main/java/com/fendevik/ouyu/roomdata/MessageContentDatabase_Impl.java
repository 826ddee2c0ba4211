/*
 * Backs the abstract MessageContentDatabase with one SQLite table, MessageContentData, at schema
 * version 1. The open helper's delegate creates the table, drops it, and checks its shape after a
 * migration. Room calls the delegate as the file is created, upgraded or opened. The invalidation
 * tracker watches that single table for observers, clearAllTables deletes every row and compacts
 * the file, and the DAO getter makes one MessageContentDao_Impl per database object.
 */
package com.fendevik.ouyu.roomdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class MessageContentDatabase_Impl extends MessageContentDatabase {
  /**
   * Assigned only inside the synchronized block of getMessageConentDao. Being volatile, a thread
   * reading it without the lock sees either null or a fully constructed DAO.
   */
  private volatile MessageContentDao _messageContentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the @Database version on MessageContentDatabase. The string pair after
    // the delegate is the current and legacy identity hash that Room matches against
    // room_master_table on open, throwing on a mismatch with both.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The 32 columns and their NOT NULL flags must stay in step with the map built in
        // validateMigration. The autoincrement id is the only key, with no indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageContentData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `fromid` TEXT, `owenid` TEXT, `textContent` TEXT, `chatType` TEXT, `ext` TEXT, `grounpId` TEXT, `senderName` TEXT, `senderHeadIcon` TEXT, `time` INTEGER NOT NULL, `messageType` TEXT, `act` TEXT, `param` TEXT, `file_url` TEXT, `thumbnail` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `length` TEXT, `duration` INTEGER NOT NULL, `langti` TEXT, `lauti` TEXT, `address` TEXT, `file_name` TEXT, `local_url` TEXT, `isread` INTEGER NOT NULL, `senderId` TEXT, `isPlay` TEXT, `isMysend` INTEGER NOT NULL, `localmsgId` TEXT, `sendStatus` TEXT, `vipext` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is kept in row 42, and INSERT OR REPLACE overwrites that row instead
        // of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2fe383030949b612aa64ec082fe71d32\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the schema destructively. room_master_table is not dropped
        // because createAllTables replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `MessageContentData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Builder callbacks may be absent, so the list is null-checked. Each callback then
        // receives onCreate in the order it was registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user onOpen callbacks are invoked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema for MessageContentData, compared with the live table that TableInfo.read
        // returns. A migration that changes a column's type, nullability or key position makes
        // this throw when the database opens.
        final HashMap<String, TableInfo.Column> _columnsMessageContentData = new HashMap<String, TableInfo.Column>(32);
        // The last argument is the primary-key position: 1 puts id first in the key, and 0 leaves
        // a column out of it.
        _columnsMessageContentData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessageContentData.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0));
        _columnsMessageContentData.put("fromid", new TableInfo.Column("fromid", "TEXT", false, 0));
        _columnsMessageContentData.put("owenid", new TableInfo.Column("owenid", "TEXT", false, 0));
        _columnsMessageContentData.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0));
        _columnsMessageContentData.put("chatType", new TableInfo.Column("chatType", "TEXT", false, 0));
        _columnsMessageContentData.put("ext", new TableInfo.Column("ext", "TEXT", false, 0));
        _columnsMessageContentData.put("grounpId", new TableInfo.Column("grounpId", "TEXT", false, 0));
        _columnsMessageContentData.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsMessageContentData.put("senderHeadIcon", new TableInfo.Column("senderHeadIcon", "TEXT", false, 0));
        // Along with width, height, duration, isread and isMysend, time is one of the non-key
        // INTEGER NOT NULL columns, so its not-null flag is true.
        _columnsMessageContentData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsMessageContentData.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        _columnsMessageContentData.put("act", new TableInfo.Column("act", "TEXT", false, 0));
        _columnsMessageContentData.put("param", new TableInfo.Column("param", "TEXT", false, 0));
        _columnsMessageContentData.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsMessageContentData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsMessageContentData.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsMessageContentData.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsMessageContentData.put("length", new TableInfo.Column("length", "TEXT", false, 0));
        _columnsMessageContentData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMessageContentData.put("langti", new TableInfo.Column("langti", "TEXT", false, 0));
        _columnsMessageContentData.put("lauti", new TableInfo.Column("lauti", "TEXT", false, 0));
        _columnsMessageContentData.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsMessageContentData.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsMessageContentData.put("local_url", new TableInfo.Column("local_url", "TEXT", false, 0));
        _columnsMessageContentData.put("isread", new TableInfo.Column("isread", "INTEGER", true, 0));
        _columnsMessageContentData.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0));
        _columnsMessageContentData.put("isPlay", new TableInfo.Column("isPlay", "TEXT", false, 0));
        _columnsMessageContentData.put("isMysend", new TableInfo.Column("isMysend", "INTEGER", true, 0));
        _columnsMessageContentData.put("localmsgId", new TableInfo.Column("localmsgId", "TEXT", false, 0));
        _columnsMessageContentData.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0));
        _columnsMessageContentData.put("vipext", new TableInfo.Column("vipext", "TEXT", false, 0));
        // Empty because the table defines neither foreign keys nor indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageContentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageContentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageContentData = new TableInfo("MessageContentData", _columnsMessageContentData, _foreignKeysMessageContentData, _indicesMessageContentData);
        final TableInfo _existingMessageContentData = TableInfo.read(_db, "MessageContentData");
        // The exception shows both the expected and the found table description to locate the
        // mismatch.
        if (!_infoMessageContentData.equals(_existingMessageContentData)) {
          throw new IllegalStateException("Migration didn't properly handle MessageContentData(com.fendevik.ouyu.roomdata.MessageContentData).\n"
                  + " Expected:\n" + _infoMessageContentData + "\n"
                  + " Found:\n" + _existingMessageContentData);
        }
      }
    }, "2fe383030949b612aa64ec082fe71d32", "941eeea583b6a430ef04a27681dc06aa");
    // The helper uses the database file name from the builder configuration and forwards lifecycle
    // events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whatever open-helper factory the builder was given creates the actual SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for writes to MessageContentData, the sole tracked table.
    return new InvalidationTracker(this, "MessageContentData");
  }

  @Override
  public void clearAllTables() {
    // MessageContentDatabase builds with allowMainThreadQueries, so this check lets main-thread
    // calls through.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction undoes the
      // partial work.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MessageContentData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log in FULL mode moves its pages into the database file so
      // VACUUM can shrink it. The cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run within a transaction, so it is skipped when an enclosing transaction
      // from the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessageContentDao getMessageConentDao() {
    // Returns the existing DAO without locking on every call after the first.
    if (_messageContentDao != null) {
      return _messageContentDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that concurrent first callers end up sharing one DAO
        // instance.
        if(_messageContentDao == null) {
          _messageContentDao = new MessageContentDao_Impl(this);
        }
        return _messageContentDao;
      }
    }
  }
}
