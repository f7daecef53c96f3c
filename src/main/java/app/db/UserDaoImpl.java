/*
 * Stores and reads `SRUserBean` rows in the `SRUserBean` table through Room, mapping eleven
 * columns to the bean's getters and setters. The constructor builds one adapter or shared
 * statement per write on the shared `RoomDatabase`. Each adapter holds the SQL text and binds bean
 * fields to numbered parameters. `insert`, `update`, `delete` and `deleteAll` each wrap their
 * statement in a transaction of their own. The read methods run a pooled query and copy each
 * cursor row back through setters. Every read and write first asserts it is off the main thread.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvalia.zhinengjianli.Bean.SRUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  // The database every adapter and method works on; transactions begun here cover the adapters'
  // statements because they are built on this same instance.
  public final RoomDatabase __db;

  // Writes a whole bean as one row; parameter positions must stay in step with the column list in
  // its SQL.
  public final EntityInsertionAdapter<SRUserBean> __insertionAdapterOfSRUserBean;

  // Removes a row by `userId` alone; the other bean fields play no part.
  public final EntityDeletionOrUpdateAdapter<SRUserBean> __deletionAdapterOfSRUserBean;

  // Rewrites all eleven columns of the row whose `userId` matches the bean's.
  public final EntityDeletionOrUpdateAdapter<SRUserBean> __updateAdapterOfSRUserBean;

  // One compiled `DELETE FROM SRUserBean` statement, acquired before each use and released after
  // so it can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSRUserBean = new EntityInsertionAdapter<SRUserBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `SRUserBean` (`userId`,`pushId`,`nickname`,`deadline`,`subProductID`,`avatar`,`phone`,`wechatId`,`qqId`,`appleId`,`miId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRUserBean value) {
        // Parameters are 1-based in the column order above. Each String field is null-checked so a
        // null is stored as SQL NULL. For example, a bean with only nickname set binds position 3
        // as text and positions 2 and 4 to 11 as NULL.
        stmt.bindLong(1, value.getUserId());
        if (value.getPushId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPushId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeadline());
        }
        if (value.getSubProductID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubProductID());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getWechatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWechatId());
        }
        if (value.getQqId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQqId());
        }
        if (value.getAppleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppleId());
        }
        if (value.getMiId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMiId());
        }
      }
    };
    this.__deletionAdapterOfSRUserBean = new EntityDeletionOrUpdateAdapter<SRUserBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose `userId` matches no row deletes nothing and raises no error.
        return "DELETE FROM `SRUserBean` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRUserBean value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfSRUserBean = new EntityDeletionOrUpdateAdapter<SRUserBean>(__db) {
      @Override
      public String createQuery() {
        // `userId` appears both in SET and in WHERE, and both are bound from the same getter, so
        // the id is rewritten with its own value and cannot be changed through this statement.
        return "UPDATE OR ABORT `SRUserBean` SET `userId` = ?,`pushId` = ?,`nickname` = ?,`deadline` = ?,`subProductID` = ?,`avatar` = ?,`phone` = ?,`wechatId` = ?,`qqId` = ?,`appleId` = ?,`miId` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRUserBean value) {
        // Positions 1 to 11 are bound exactly as in the insert adapter, with the same null
        // handling.
        stmt.bindLong(1, value.getUserId());
        if (value.getPushId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPushId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeadline());
        }
        if (value.getSubProductID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubProductID());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getWechatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWechatId());
        }
        if (value.getQqId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQqId());
        }
        if (value.getAppleId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppleId());
        }
        if (value.getMiId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMiId());
        }
        // Twelfth parameter is the WHERE key; a bean whose `userId` is not stored updates no row.
        stmt.bindLong(12, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM SRUserBean";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's main-thread check runs before any database work, so calling this from the UI thread
    // throws instead of blocking it.
    this.__db.assertNotMainThread();
    // The compiled statement is borrowed here and returned in the finally block, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw; otherwise `endTransaction` rolls the delete
      // back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SRUserBean getByUserId(final int userId) {
    final String _sql = "SELECT * FROM SRUserBean WHERE userId = ?";
    // Borrows a pooled query with one argument slot; it must be released in the finally block to
    // return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    this.__db.assertNotMainThread();
    // Passing false and null means the cursor is not copied into memory first and the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the order of `SELECT *` columns does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSubProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductID");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWechatId = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatId");
      final int _cursorIndexOfQqId = CursorUtil.getColumnIndexOrThrow(_cursor, "qqId");
      final int _cursorIndexOfAppleId = CursorUtil.getColumnIndexOrThrow(_cursor, "appleId");
      final int _cursorIndexOfMiId = CursorUtil.getColumnIndexOrThrow(_cursor, "miId");
      final SRUserBean _result;
      // Only the first row is read; when no row has this userId the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final SRUserBean sRUserBean = new SRUserBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        sRUserBean.setUserId(_tmpUserId);
        final String _tmpPushId;
        // Each String column is null-checked, so SQL NULL comes back as a Java null rather than
        // being read as text.
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _tmpPushId = null;
        } else {
          _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
        }
        sRUserBean.setPushId(_tmpPushId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        sRUserBean.setNickname(_tmpNickname);
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        sRUserBean.setDeadline(_tmpDeadline);
        final String _tmpSubProductID;
        if (_cursor.isNull(_cursorIndexOfSubProductID)) {
          _tmpSubProductID = null;
        } else {
          _tmpSubProductID = _cursor.getString(_cursorIndexOfSubProductID);
        }
        sRUserBean.setSubProductID(_tmpSubProductID);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        sRUserBean.setAvatar(_tmpAvatar);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        sRUserBean.setPhone(_tmpPhone);
        final String _tmpWechatId;
        if (_cursor.isNull(_cursorIndexOfWechatId)) {
          _tmpWechatId = null;
        } else {
          _tmpWechatId = _cursor.getString(_cursorIndexOfWechatId);
        }
        sRUserBean.setWechatId(_tmpWechatId);
        final String _tmpQqId;
        if (_cursor.isNull(_cursorIndexOfQqId)) {
          _tmpQqId = null;
        } else {
          _tmpQqId = _cursor.getString(_cursorIndexOfQqId);
        }
        sRUserBean.setQqId(_tmpQqId);
        final String _tmpAppleId;
        if (_cursor.isNull(_cursorIndexOfAppleId)) {
          _tmpAppleId = null;
        } else {
          _tmpAppleId = _cursor.getString(_cursorIndexOfAppleId);
        }
        sRUserBean.setAppleId(_tmpAppleId);
        final String _tmpMiId;
        if (_cursor.isNull(_cursorIndexOfMiId)) {
          _tmpMiId = null;
        } else {
          _tmpMiId = _cursor.getString(_cursorIndexOfMiId);
        }
        sRUserBean.setMiId(_tmpMiId);
        _result = sRUserBean;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final SRUserBean model) {
    this.__db.assertNotMainThread();
    // The delete runs in its own transaction and is committed only if `handle` returns normally.
    this.__db.beginTransaction();
    try {
      // `handle` returns the number of rows affected, which is ignored here, so a missing row goes
      // unnoticed.
      this.__deletionAdapterOfSRUserBean.handle(model);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final SRUserBean... model) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // All beans of one call share this transaction. If any insert aborts on a conflict, the
      // earlier ones in the same call are rolled back too. An empty array inserts nothing and
      // commits.
      this.__insertionAdapterOfSRUserBean.insert(model);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final SRUserBean model) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // An update that matches no row is not an error; the transaction still commits with nothing
      // changed.
      this.__updateAdapterOfSRUserBean.handle(model);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<SRUserBean> getAll() {
    final String _sql = "SELECT * FROM SRUserBean";
    // Zero argument slots, since this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfSubProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductID");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWechatId = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatId");
      final int _cursorIndexOfQqId = CursorUtil.getColumnIndexOrThrow(_cursor, "qqId");
      final int _cursorIndexOfAppleId = CursorUtil.getColumnIndexOrThrow(_cursor, "appleId");
      final int _cursorIndexOfMiId = CursorUtil.getColumnIndexOrThrow(_cursor, "miId");
      // Sized from the cursor's row count. An empty table yields an empty list, never null.
      final List<SRUserBean> _result = new ArrayList<SRUserBean>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final SRUserBean _item;
        _item = new SRUserBean();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpPushId;
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _tmpPushId = null;
        } else {
          _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
        }
        _item.setPushId(_tmpPushId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        _item.setDeadline(_tmpDeadline);
        final String _tmpSubProductID;
        if (_cursor.isNull(_cursorIndexOfSubProductID)) {
          _tmpSubProductID = null;
        } else {
          _tmpSubProductID = _cursor.getString(_cursorIndexOfSubProductID);
        }
        _item.setSubProductID(_tmpSubProductID);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpWechatId;
        if (_cursor.isNull(_cursorIndexOfWechatId)) {
          _tmpWechatId = null;
        } else {
          _tmpWechatId = _cursor.getString(_cursorIndexOfWechatId);
        }
        _item.setWechatId(_tmpWechatId);
        final String _tmpQqId;
        if (_cursor.isNull(_cursorIndexOfQqId)) {
          _tmpQqId = null;
        } else {
          _tmpQqId = _cursor.getString(_cursorIndexOfQqId);
        }
        _item.setQqId(_tmpQqId);
        final String _tmpAppleId;
        if (_cursor.isNull(_cursorIndexOfAppleId)) {
          _tmpAppleId = null;
        } else {
          _tmpAppleId = _cursor.getString(_cursorIndexOfAppleId);
        }
        _item.setAppleId(_tmpAppleId);
        final String _tmpMiId;
        if (_cursor.isNull(_cursorIndexOfMiId)) {
          _tmpMiId = null;
        } else {
          _tmpMiId = _cursor.getString(_cursorIndexOfMiId);
        }
        _item.setMiId(_tmpMiId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column here is an int or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
