/*
 * Concrete Room database behind BubbleMessageContentDatabase. It creates and drops the single
 * BubbleMessageContentData table, checks a table against the expected columns, and builds the DAO
 * lazily. createOpenHelper wires these steps into a RoomOpenHelper, which runs createAllTables for
 * a new file and onOpen each time the file opens.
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
public final class BubbleMessageContentDatabase_Impl extends BubbleMessageContentDatabase {
  /**
   * volatile lets the unlocked first check in getBubbleMessageConentDao see a DAO fully built by
   * another thread.
   */
  private volatile BubbleMessageContentDao _bubbleMessageContentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate carries schema version 1. The two strings at the end are the identity hashes
    // RoomOpenHelper compares with the one stored in the file, and the first equals the value
    // written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror the entity: primitive fields are INTEGER NOT NULL, Strings are nullable
        // TEXT, and id is an AUTOINCREMENT primary key. IF NOT EXISTS leaves an existing table
        // untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BubbleMessageContentData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `bubbleid` TEXT, `bubblesenderid` TEXT, `owenid` TEXT, `chatuserid` TEXT, `chatsuserName` TEXT, `chatuserHeadicon` TEXT, `textContent` TEXT, `ext` TEXT, `time` INTEGER NOT NULL, `messageType` TEXT, `act` TEXT, `param` TEXT, `file_url` TEXT, `thumbnail` TEXT, `duration` INTEGER NOT NULL, `local_url` TEXT, `isread` INTEGER NOT NULL, `isPlay` TEXT, `isMysend` INTEGER NOT NULL, `localmsgId` TEXT, `sessionId` TEXT, `sendStatus` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity into one fixed row, replacing any earlier one, so a later
        // open can compare it with the expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c6d157cbd9e020a54c3b94cccf2f6216\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `BubbleMessageContentData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the builder; it is null or empty when none were
        // added, and the loop then does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database on the instance and starts invalidation tracking, in that
        // order, before any registered callback runs.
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
        // Expected shape of the table: 24 columns, each with its SQL type, NOT NULL flag and
        // primary-key position. Position 1 marks id and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsBubbleMessageContentData = new HashMap<String, TableInfo.Column>(24);
        _columnsBubbleMessageContentData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBubbleMessageContentData.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("bubbleid", new TableInfo.Column("bubbleid", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("bubblesenderid", new TableInfo.Column("bubblesenderid", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("owenid", new TableInfo.Column("owenid", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("chatuserid", new TableInfo.Column("chatuserid", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("chatsuserName", new TableInfo.Column("chatsuserName", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("chatuserHeadicon", new TableInfo.Column("chatuserHeadicon", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("ext", new TableInfo.Column("ext", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsBubbleMessageContentData.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("act", new TableInfo.Column("act", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("param", new TableInfo.Column("param", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsBubbleMessageContentData.put("local_url", new TableInfo.Column("local_url", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("isread", new TableInfo.Column("isread", "INTEGER", true, 0));
        _columnsBubbleMessageContentData.put("isPlay", new TableInfo.Column("isPlay", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("isMysend", new TableInfo.Column("isMysend", "INTEGER", true, 0));
        _columnsBubbleMessageContentData.put("localmsgId", new TableInfo.Column("localmsgId", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0));
        _columnsBubbleMessageContentData.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0));
        // The table declares no foreign keys and no indices, so both sets are empty and must also
        // be empty in the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBubbleMessageContentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBubbleMessageContentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBubbleMessageContentData = new TableInfo("BubbleMessageContentData", _columnsBubbleMessageContentData, _foreignKeysBubbleMessageContentData, _indicesBubbleMessageContentData);
        // Reads the actual columns from the open file; a missing or differently typed column makes
        // the equals check fail, and opening stops with both descriptions in the message.
        final TableInfo _existingBubbleMessageContentData = TableInfo.read(_db, "BubbleMessageContentData");
        if (! _infoBubbleMessageContentData.equals(_existingBubbleMessageContentData)) {
          throw new IllegalStateException("Migration didn't properly handle BubbleMessageContentData(com.fendevik.ouyu.roomdata.BubbleMessageContentData).\n"
                  + " Expected:\n" + _infoBubbleMessageContentData + "\n"
                  + " Found:\n" + _existingBubbleMessageContentData);
        }
      }
    }, "c6d157cbd9e020a54c3b94cccf2f6216", "688ab4051b2e899888c351bbf7bdc0cc");
    // The helper uses the configured file name and factory, with the RoomOpenHelper above as its
    // callback for create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "BubbleMessageContentData");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction; endTransaction in finally closes it whether or not the
      // delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BubbleMessageContentData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint moves pending pages into the main file, and
      // VACUUM then shrinks it. VACUUM is skipped while a transaction is still open, because
      // SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BubbleMessageContentDao getBubbleMessageConentDao() {
    // Double-checked lazy creation: the fast path returns an existing DAO without locking, and the
    // second null check inside the lock stops two threads from each building one.
    if (_bubbleMessageContentDao != null) {
      return _bubbleMessageContentDao;
    } else {
      synchronized(this) {
        if(_bubbleMessageContentDao == null) {
          _bubbleMessageContentDao = new BubbleMessageContentDao_Impl(this);
        }
        return _bubbleMessageContentDao;
      }
    }
  }
}
