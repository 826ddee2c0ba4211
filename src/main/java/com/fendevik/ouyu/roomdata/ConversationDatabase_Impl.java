/*
 * Supplies ConversationDatabase with its one SQLite table, ConversationData, at schema version 1.
 * createOpenHelper hands a RoomOpenHelper delegate to the configured open-helper factory. That
 * delegate creates, drops and checks the table, and on each open it stores the database and starts
 * change tracking for ConversationData alone. clearAllTables and getConversationDao both work on
 * that open database; the DAO is one lazily built ConversationDao_Impl shared by every caller of
 * this instance.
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

public final class ConversationDatabase_Impl extends ConversationDatabase {
  /**
   * Written once under the lock in getConversationDao and read without it; volatile makes the
   * finished object visible to threads that take the unlocked path.
   */
  private volatile ConversationDao _conversationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version described here. The first string after the delegate is the
    // identity hash and must equal the value createAllTables writes; the second is a legacy hash
    // the helper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Types and NOT NULL flags must agree with the TableInfo entries in validateMigration.
        // Only id, unreadCount and time are NOT NULL, so every other column can hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` TEXT, `unreadCount` INTEGER NOT NULL, `content` TEXT, `type` TEXT, `senderName` TEXT, `senderHeadIcon` TEXT, `time` INTEGER NOT NULL, `hdType` TEXT, `hduserName` TEXT, `owenid` TEXT, `grounpId` TEXT, `ext` TEXT, `ismysend` TEXT, `show` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that the open helper reads back on later opens. INSERT
        // OR REPLACE keeps exactly one such row even when this runs again after dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"748bd5e82d84fdc6cad6255a6beb032f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ConversationData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Expected shape of 15 columns. The boolean is the NOT NULL flag; the last argument is the
        // primary-key position, 1 for id and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsConversationData = new HashMap<String, TableInfo.Column>(15);
        _columnsConversationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConversationData.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0));
        _columnsConversationData.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0));
        _columnsConversationData.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsConversationData.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsConversationData.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsConversationData.put("senderHeadIcon", new TableInfo.Column("senderHeadIcon", "TEXT", false, 0));
        _columnsConversationData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsConversationData.put("hdType", new TableInfo.Column("hdType", "TEXT", false, 0));
        _columnsConversationData.put("hduserName", new TableInfo.Column("hduserName", "TEXT", false, 0));
        _columnsConversationData.put("owenid", new TableInfo.Column("owenid", "TEXT", false, 0));
        _columnsConversationData.put("grounpId", new TableInfo.Column("grounpId", "TEXT", false, 0));
        _columnsConversationData.put("ext", new TableInfo.Column("ext", "TEXT", false, 0));
        _columnsConversationData.put("ismysend", new TableInfo.Column("ismysend", "TEXT", false, 0));
        _columnsConversationData.put("show", new TableInfo.Column("show", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationData = new TableInfo("ConversationData", _columnsConversationData, _foreignKeysConversationData, _indicesConversationData);
        // TableInfo.equals compares the expected columns, foreign keys and indices with those read
        // from the file. A renamed, retyped or nullability-changed column fails here, and the
        // message prints both shapes.
        final TableInfo _existingConversationData = TableInfo.read(_db, "ConversationData");
        if (! _infoConversationData.equals(_existingConversationData)) {
          throw new IllegalStateException("Migration didn't properly handle ConversationData(com.fendevik.ouyu.roomdata.ConversationData).\n"
                  + " Expected:\n" + _infoConversationData + "\n"
                  + " Found:\n" + _existingConversationData);
        }
      }
    }, "748bd5e82d84fdc6cad6255a6beb032f", "dafa88823ef9e868c704e20613524917");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "ConversationData");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so it removes all rows or none. If execSQL throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ConversationData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed. The FULL checkpoint moves write-ahead-log pages into the
      // main file so that VACUUM can shrink it. VACUUM is not allowed inside a transaction, so it
      // is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConversationDao getConversationDao() {
    // Double-checked locking: the unlocked read returns an existing DAO cheaply. The second null
    // check under the lock stops two threads that both saw null from building two instances.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }
}
