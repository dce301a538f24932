/*
 * Runs the IMUser queries against SQLite. findById maps the first matching row's columns by name
 * into a new IMUser, and insert and update each wrap their adapter in a transaction that is marked
 * successful only after every entity is written. Both write statements bind their first five
 * parameters through bindUser, so the column order in the two SQL strings must stay the same.
 */
package com.lorledor.message.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorledor.message.entity.IMUser;

/**
 * UserDao over Room's statement adapters, in the form room-compiler gives a DAO: rows are keyed by
 * the autoincrement id, found by uid.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase db;
  private final EntityInsertionAdapter<IMUser> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<IMUser> updateAdapter;

  public UserDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<IMUser>(db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks the key: a new user with id 0 gets the
        // next free id, while id 42 is stored as 42. With OR ABORT a clashing row throws, which
        // ends insert before setTransactionSuccessful.
        return "INSERT OR ABORT INTO `IMUser` (`uid`,`id`,`nick_name`,`avatar`,`extra`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IMUser entity) {
        bindUser(stmt, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<IMUser>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `IMUser` SET `uid` = ?,`id` = ?,`nick_name` = ?,`avatar` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IMUser entity) {
        bindUser(stmt, entity);
        // Parameter 6 feeds the WHERE clause with the entity's own id, so rows are matched by id
        // and even uid may change.
        stmt.bindLong(6, entity.getId());
      }
    };
  }

  private static void bindUser(SupportSQLiteStatement stmt, IMUser entity) {
    // uid is bound with no null check, so it must not be null; the three text columns go through
    // bindText instead, which stores SQL NULL for a null field.
    stmt.bindString(1, entity.getUid());
    stmt.bindLong(2, entity.getId());
    bindText(stmt, 3, entity.getNickName());
    bindText(stmt, 4, entity.getAvatar());
    bindText(stmt, 5, entity.getExtra());
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) stmt.bindNull(index);
    else stmt.bindString(index, value);
  }

  @Override
  public IMUser findById(String uid) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IMUser WHERE uid = ? LIMIT 1", 1);
    query.bindString(1, uid);
    db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      // No user with that uid gives null.
      if (!cursor.moveToFirst()) return null;
      final IMUser user = new IMUser(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "uid")));
      user.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
      user.setNickName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nick_name")));
      user.setAvatar(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "avatar")));
      user.setExtra(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "extra")));
      return user;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup throws.
      cursor.close();
      query.release();
    }
  }

  @Override
  public void insert(IMUser... users) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(IMUser... users) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A user whose id matches no row is skipped without error.
      updateAdapter.handleMultiple(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
