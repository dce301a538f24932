/*
 * Builds and manages the Room database that holds one table, IMUser, and hands out its single DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the IMUser
 * schema at version 1. The delegate also records an identity hash so Room can detect a schema
 * change on later opens. onOpen stores the opened database and starts the invalidation tracker,
 * which createInvalidationTracker sets up to watch IMUser alone. clearAllTables and userDao both
 * work through the same open helper, and the DAO is created lazily and then shared.
 */
package com.lorledor.message.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unsynchronized first check in userDao sees a DAO that another thread has
   * fully published.
   */
  public volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version. The two hash strings passed at the end are what
    // Room checks against room_master_table to decide whether the stored schema matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMUser` (`uid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT, `avatar` TEXT, `extra` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed key Room reads back to compare this identity hash with the one
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b3c10dda567373ee3a62bd3e9a96052')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `IMUser`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is initialized so that later queries and the tracker use this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of IMUser: uid is NOT NULL, id is the only primary key column (position
        // 1), the other three columns are nullable, and there are no foreign keys or indices. Any
        // difference from what is read back from the database fails validation, and the message
        // carries both descriptions.
        final HashMap<String, TableInfo.Column> _columnsIMUser = new HashMap<String, TableInfo.Column>(5);
        _columnsIMUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        _columnsIMUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIMUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, 1));
        _columnsIMUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsIMUser.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMUser = new TableInfo("IMUser", _columnsIMUser, _foreignKeysIMUser, _indicesIMUser);
        final TableInfo _existingIMUser = TableInfo.read(_db, "IMUser");
        if (!_infoIMUser.equals(_existingIMUser)) {
          return new RoomOpenHelper.ValidationResult(false, "IMUser(com.lorledor.message.entity.IMUser).\n"
                  + " Expected:\n" + _infoIMUser + "\n"
                  + " Found:\n" + _existingIMUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b3c10dda567373ee3a62bd3e9a96052", "48284f1b512ed012ae8600e47755be36");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails before the SQLite configuration is built, because the builder is created from the
    // context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only IMUser is observed; there are no shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IMUser");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete executes synchronously.
    assertNotMainThread();
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `IMUser`");
      setTransactionSuccessful();
    } finally {
      // Runs even if the delete throws; when setTransactionSuccessful was not reached, the
      // transaction is rolled back.
      endTransaction();
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second check
    // inside the lock keeps two threads from each creating a UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
