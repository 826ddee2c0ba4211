/*
 * Implements GrounpConversationDatabase over one SQLite table whose 20 columns mirror the fields
 * of GrounpConversationData. Opening the file goes through a RoomOpenHelper delegate.
 * createAllTables builds the table and identity row on a fresh file, validateMigration compares
 * the table on disk with the expected columns, and onOpen records the database and starts the
 * invalidation tracker, which watches only this table. DAO access is lazy and yields one
 * GrounpConversationDao_Impl per database object.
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

public final class GrounpConversationDatabase_Impl extends GrounpConversationDatabase {
  /**
   * Volatile so that the unsynchronized read in getGrounpConversationDao sees a fully constructed
   * object once another thread has published it.
   */
  private volatile GrounpConversationDao _grounpConversationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 matches version = 1 on GrounpConversationDatabase. The first hash after the
    // delegate must equal the one stored by createAllTables, or opening an existing file fails the
    // identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column order and NOT NULL flags must match the entity fields and the map in
        // validateMigration. unreadCount and time are NOT NULL because they are primitives; the 17
        // text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrounpConversationData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` TEXT, `unreadCount` INTEGER NOT NULL, `content` TEXT, `type` TEXT, `senderName` TEXT, `senderHeadIcon` TEXT, `time` INTEGER NOT NULL, `hdType` TEXT, `hduserName` TEXT, `owenid` TEXT, `grounpId` TEXT, `ext` TEXT, `ismysend` TEXT, `show` TEXT, `istop` TEXT, `grounptype` TEXT, `overtime` TEXT, `grounpcreater` TEXT, `grounpTag` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"611f858c2871b7fcb06f35fc598023b0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes the data table only. room_master_table is left in place and gets overwritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `GrounpConversationData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when the builder registered no callbacks, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before the registered callbacks run,
        // so code they trigger finds both ready.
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
        // The capacity 20 equals the column count. In each entry, true means NOT NULL, and 1 marks
        // id as the sole primary-key column, while 0 means outside the key.
        final HashMap<String, TableInfo.Column> _columnsGrounpConversationData = new HashMap<String, TableInfo.Column>(20);
        _columnsGrounpConversationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGrounpConversationData.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0));
        _columnsGrounpConversationData.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0));
        _columnsGrounpConversationData.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsGrounpConversationData.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsGrounpConversationData.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsGrounpConversationData.put("senderHeadIcon", new TableInfo.Column("senderHeadIcon", "TEXT", false, 0));
        _columnsGrounpConversationData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsGrounpConversationData.put("hdType", new TableInfo.Column("hdType", "TEXT", false, 0));
        _columnsGrounpConversationData.put("hduserName", new TableInfo.Column("hduserName", "TEXT", false, 0));
        _columnsGrounpConversationData.put("owenid", new TableInfo.Column("owenid", "TEXT", false, 0));
        _columnsGrounpConversationData.put("grounpId", new TableInfo.Column("grounpId", "TEXT", false, 0));
        _columnsGrounpConversationData.put("ext", new TableInfo.Column("ext", "TEXT", false, 0));
        _columnsGrounpConversationData.put("ismysend", new TableInfo.Column("ismysend", "TEXT", false, 0));
        _columnsGrounpConversationData.put("show", new TableInfo.Column("show", "TEXT", false, 0));
        _columnsGrounpConversationData.put("istop", new TableInfo.Column("istop", "TEXT", false, 0));
        _columnsGrounpConversationData.put("grounptype", new TableInfo.Column("grounptype", "TEXT", false, 0));
        _columnsGrounpConversationData.put("overtime", new TableInfo.Column("overtime", "TEXT", false, 0));
        _columnsGrounpConversationData.put("grounpcreater", new TableInfo.Column("grounpcreater", "TEXT", false, 0));
        _columnsGrounpConversationData.put("grounpTag", new TableInfo.Column("grounpTag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrounpConversationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrounpConversationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrounpConversationData = new TableInfo("GrounpConversationData", _columnsGrounpConversationData, _foreignKeysGrounpConversationData, _indicesGrounpConversationData);
        // The table as it actually exists in the file. Any mismatch with the expected TableInfo,
        // such as a missing grounpTag column, throws with both shapes in the message.
        final TableInfo _existingGrounpConversationData = TableInfo.read(_db, "GrounpConversationData");
        if (! _infoGrounpConversationData.equals(_existingGrounpConversationData)) {
          throw new IllegalStateException("Migration didn't properly handle GrounpConversationData(com.fendevik.ouyu.roomdata.GrounpConversationData).\n"
                  + " Expected:\n" + _infoGrounpConversationData + "\n"
                  + " Found:\n" + _existingGrounpConversationData);
        }
      }
    }, "611f858c2871b7fcb06f35fc598023b0", "d5f72d31a341d4bfb0e284703c3408c2");
    // Builds the platform helper for the file named by DB_NAME, with the callback above handling
    // creation, validation and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the single observed table; a new table left out of this list would never report
    // changes.
    return new InvalidationTracker(this, "GrounpConversationData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed. GrounpConversationDatabase
    // allows them, so the check does not stop a UI-thread call here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GrounpConversationData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Always runs after endTransaction. The checkpoint flushes the write-ahead log, and VACUUM
      // then reclaims space, but only when no enclosing transaction remains, since VACUUM cannot
      // run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GrounpConversationDao getGrounpConversationDao() {
    // The fast path returns without locking. The null check repeated inside synchronized(this)
    // prevents a second instance when two threads race past the first check.
    if (_grounpConversationDao != null) {
      return _grounpConversationDao;
    } else {
      synchronized(this) {
        if(_grounpConversationDao == null) {
          _grounpConversationDao = new GrounpConversationDao_Impl(this);
        }
        return _grounpConversationDao;
      }
    }
  }
}
