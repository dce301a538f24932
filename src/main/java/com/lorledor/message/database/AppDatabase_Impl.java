package com.lorledor.message.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import dao.UserDao;
import dao.UserDao_Impl;

import dbsupport.SqlQuery;
import dbsupport.TableTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import schema.TableSchema;

import sqliteframework.FrameworkDatabase;

import sqlitedb.OpenHelper;
import sqlitedb.SqlDatabase;

/**
 * Room database holding only the IMUser table; opening it builds the helper below and hands out
 * one shared UserDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile UserDao _userDao;

  @Override
  public OpenHelper e(DatabaseConfiguration config) {
    // 1 is the schema version. The first hash passed after the delegate must equal the one written
    // into room_master_table, or opening an existing file fails Room's identity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on a fresh database and creates the table, then the master table with its identity
      // hash. INSERT OR REPLACE keeps a single row under the fixed id.
      @Override
      public void a(SqlDatabase _db) {
        ((FrameworkDatabase)_db).database.execSQL("CREATE TABLE IF NOT EXISTS `IMUser` (`uid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT, `avatar` TEXT, `extra` TEXT)");
        ((FrameworkDatabase)_db).database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkDatabase)_db).database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b3c10dda567373ee3a62bd3e9a96052')");
      }

      // Compares the table as declared with what the open database holds. Any difference in
      // columns, foreign keys or indices returns a failed result that names both forms.
      @Override
      public RoomOpenHelper.ValidationResult b(SqlDatabase _db) {
        final HashMap<String, TableSchema.Column> _columnsIMUser = new HashMap<String, TableSchema.Column>(5);
        // id is the only key column, so its key position is 1 and every other column has 0. uid
        // and id are NOT NULL and the other three may be null.
        _columnsIMUser.put("uid", new TableSchema.Column("uid", "TEXT", true, 0, null, 1));
        _columnsIMUser.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIMUser.put("nick_name", new TableSchema.Column("nick_name", "TEXT", false, 0, null, 1));
        _columnsIMUser.put("avatar", new TableSchema.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsIMUser.put("extra", new TableSchema.Column("extra", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysIMUser = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesIMUser = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoIMUser = new TableSchema("IMUser", _columnsIMUser, _foreignKeysIMUser, _indicesIMUser);
        final FrameworkDatabase _frameworkDb = (FrameworkDatabase) _db;

        // read the table as it exists in the database
        final Cursor _columnCursor = _frameworkDb.query(new SqlQuery("PRAGMA table_info(`IMUser`)"));
        // If the table is missing, table_info returns no rows and this map stays empty.
        final HashMap<String, TableSchema.Column> _existingColumns = new HashMap<String, TableSchema.Column>();
        try {
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _primaryKeyIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _columnName = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_primaryKeyIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_columnName, new TableSchema.Column(_columnName, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        final HashSet<TableSchema.ForeignKey> _existingForeignKeys = new HashSet<TableSchema.ForeignKey>();
        final Cursor _foreignKeyCursor = _frameworkDb.query(new SqlQuery("PRAGMA foreign_key_list(`IMUser`)"));
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // All key mappings are read once up front, and the loop below groups them by key id.
          final List<TableSchema.ForeignKeyMapping> _mappings = TableSchema.readForeignKeyMappings(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // the first row of each key starts a new entry
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              // A key spanning two columns has two rows with the same id, seq 0 and 1. Only the
              // seq 0 row creates an entry, and both column pairs are gathered from the mappings
              // with that id.
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (TableSchema.ForeignKeyMapping _mapping : _mappings) {
                if (_mapping.id == _id) {
                  _fromColumns.add(_mapping.from);
                  _toColumns.add(_mapping.to);
                }
              }
              _existingForeignKeys.add(new TableSchema.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                  _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                  _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // index info stays null when it can't be read completely
        final Cursor _indexCursor = _frameworkDb.query(new SqlQuery("PRAGMA index_list(`IMUser`)"));
        HashSet<TableSchema.Index> _existingIndices;
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableSchema.Index>();
            while (_indexCursor.moveToNext()) {
              // Only indices with origin "c", made by CREATE INDEX, are compared. Ones SQLite
              // builds for PRIMARY KEY or UNIQUE constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableSchema.Index _index = TableSchema.readIndex(_frameworkDb, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          } else {
            _existingIndices = null;
          }
        } finally {
          _indexCursor.close();
        }

        final TableSchema _existingIMUser = new TableSchema("IMUser", _existingColumns, _existingForeignKeys, _existingIndices);
        if (!_infoIMUser.equals(_existingIMUser)) {
          // The message names the entity class and prints both schemas, so a failed open shows
          // which part differs.
          return new RoomOpenHelper.ValidationResult(false, "IMUser(com.lorledor.message.entity.IMUser).\n"
                  + " Expected:\n" + _infoIMUser + "\n"
                  + " Found:\n" + _existingIMUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b3c10dda567373ee3a62bd3e9a96052", "48284f1b512ed012ae8600e47755be36");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails here with IllegalArgumentException, before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelper.Config _sqliteConfig = new OpenHelper.Config(_context, _name, _openCallback);
    final OpenHelper _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so change tracking covers IMUser alone.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "IMUser");
  }

  @Override
  public UserDao userDao() {
    // The field is volatile, so this unlocked read sees either null or a fully built DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one DAO.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
