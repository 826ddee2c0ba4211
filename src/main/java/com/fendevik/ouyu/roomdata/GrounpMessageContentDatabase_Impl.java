/*
 * Backs the abstract GrounpMessageContentDatabase with one SQLite table, GrounpMessageContentData,
 * at schema version 1. createOpenHelper gives Room's open helper a delegate that creates, drops
 * and checks that table. Room drives the delegate when the file is created, opened or upgraded.
 * createInvalidationTracker watches the same table so observers learn of writes, and
 * clearAllTables empties it. The DAO getter builds a single GrounpMessageContentDao_Impl per
 * database object and returns that same instance on later calls. The table name, the CREATE
 * statement's columns and the expected columns in validateMigration must all agree.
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
public final class GrounpMessageContentDatabase_Impl extends GrounpMessageContentDatabase {
  /**
   * Written only under the lock in getGrounpMessageConentDao. It is volatile so that a thread
   * reading it outside the lock sees a fully built DAO.
   */
  private volatile GrounpMessageContentDao _grounpMessageContentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version RoomOpenHelper compares with the file's
    // stored version. The two trailing strings are the expected identity hash and a legacy one.
    // When the database opens, Room checks them against the hash stored in room_master_table and
    // throws if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo map in validateMigration
        // column for column. id is the only key and autoincrements, and the table has no other
        // indexes or unique constraints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrounpMessageContentData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `fromid` TEXT, `owenid` TEXT, `textContent` TEXT, `chatType` TEXT, `ext` TEXT, `grounpId` TEXT, `senderName` TEXT, `senderHeadIcon` TEXT, `time` INTEGER NOT NULL, `messageType` TEXT, `act` TEXT, `param` TEXT, `file_url` TEXT, `thumbnail` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `length` TEXT, `duration` INTEGER NOT NULL, `langti` TEXT, `lauti` TEXT, `address` TEXT, `file_name` TEXT, `local_url` TEXT, `isread` INTEGER NOT NULL, `senderId` TEXT, `isPlay` TEXT, `isMysend` INTEGER NOT NULL, `localmsgId` TEXT, `sendStatus` TEXT, `vipext` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE keeps a single such row even if
        // this statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4f465fb488fffc96fee153a44d0da5cb\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays and is rewritten the next time
        // createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `GrounpMessageContentData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder and may be null, so it is
        // checked before each one gets onCreate in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up on it before any user
        // onOpen callback runs.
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
        // Builds the schema the entity expects and compares it with what TableInfo.read finds in
        // the file. Room runs this after migrations, so a migration that leaves a column with the
        // wrong type, nullability or key position makes opening fail here. The capacity of 32
        // matches the 32 columns put below.
        final HashMap<String, TableInfo.Column> _columnsGrounpMessageContentData = new HashMap<String, TableInfo.Column>(32);
        // TableInfo.Column takes name, declared type, not-null flag and primary-key position. id
        // is at position 1, and every other column has 0, meaning it is not part of the key.
        _columnsGrounpMessageContentData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGrounpMessageContentData.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("fromid", new TableInfo.Column("fromid", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("owenid", new TableInfo.Column("owenid", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("chatType", new TableInfo.Column("chatType", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("ext", new TableInfo.Column("ext", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("grounpId", new TableInfo.Column("grounpId", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("senderHeadIcon", new TableInfo.Column("senderHeadIcon", "TEXT", false, 0));
        // time, width, height, duration, isread and isMysend are the INTEGER NOT NULL columns
        // besides id, which is why they carry true.
        _columnsGrounpMessageContentData.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsGrounpMessageContentData.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("act", new TableInfo.Column("act", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("param", new TableInfo.Column("param", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsGrounpMessageContentData.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsGrounpMessageContentData.put("length", new TableInfo.Column("length", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsGrounpMessageContentData.put("langti", new TableInfo.Column("langti", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("lauti", new TableInfo.Column("lauti", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("local_url", new TableInfo.Column("local_url", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("isread", new TableInfo.Column("isread", "INTEGER", true, 0));
        _columnsGrounpMessageContentData.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("isPlay", new TableInfo.Column("isPlay", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("isMysend", new TableInfo.Column("isMysend", "INTEGER", true, 0));
        _columnsGrounpMessageContentData.put("localmsgId", new TableInfo.Column("localmsgId", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0));
        _columnsGrounpMessageContentData.put("vipext", new TableInfo.Column("vipext", "TEXT", false, 0));
        // Both sets are empty because the CREATE statement declares no foreign keys and no
        // indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrounpMessageContentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrounpMessageContentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrounpMessageContentData = new TableInfo("GrounpMessageContentData", _columnsGrounpMessageContentData, _foreignKeysGrounpMessageContentData, _indicesGrounpMessageContentData);
        final TableInfo _existingGrounpMessageContentData = TableInfo.read(_db, "GrounpMessageContentData");
        // On mismatch the message prints both the expected and the found schema, so the differing
        // column can be spotted.
        if (!_infoGrounpMessageContentData.equals(_existingGrounpMessageContentData)) {
          throw new IllegalStateException("Migration didn't properly handle GrounpMessageContentData(com.fendevik.ouyu.roomdata.GrounpMessageContentData).\n"
                  + " Expected:\n" + _infoGrounpMessageContentData + "\n"
                  + " Found:\n" + _existingGrounpMessageContentData);
        }
      }
    }, "4f465fb488fffc96fee153a44d0da5cb", "719ca11c930a9dce28d194246f42c83d");
    // The helper opens the file named by configuration.name and routes its create, upgrade and
    // open events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a SupportSQLiteOpenHelper.Factory set on the
    // builder is used here in place of Room's default.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only GrounpMessageContentData is tracked, so observable queries are re-run after writes to
    // that one table.
    return new InvalidationTracker(this, "GrounpMessageContentData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside Room's transaction, so if setTransactionSuccessful is never
      // reached, the endTransaction in finally rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GrounpMessageContentData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer transaction
      // after endTransaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GrounpMessageContentDao getGrounpMessageConentDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_grounpMessageContentDao != null) {
      return _grounpMessageContentDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two threads that both saw null from each
        // building a DAO.
        if(_grounpMessageContentDao == null) {
          _grounpMessageContentDao = new GrounpMessageContentDao_Impl(this);
        }
        return _grounpMessageContentDao;
      }
    }
  }
}
