/*
 * Runs the IDPhotoDao operations against a RoomDatabase. The constructor prepares one adapter each
 * for insert, delete and update, plus a shared statement for clearing the table. Each write method
 * asserts it is not inside a suspending transaction, opens a transaction, runs its adapter or
 * statement, and marks success before ending it. getById and getAll run pooled queries and look up
 * each column index by name once. They then copy every row into a new IDPhotoBean, and close the
 * cursor and release the query in finally.
 */
package app.db;

import android.database.Cursor;

import com.obvalia.zhinengjianli.Bean.IDPhotoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class IDPhotoDaoImpl implements IDPhotoDao {
    /**
     * Supplies the connection, transactions and thread checks that each DAO method here goes
     * through.
     */
    public final RoomDatabase database;

    /**
     * insertAll runs this adapter; it writes all nine columns of a bean in one INSERT.
     */
    public final EntityInsertionAdapter<IDPhotoBean> insertionAdapterOfIDPhotoBean;

    /**
     * Deletes by the primary key timeStamp; delete runs it.
     */
    public final EntityDeletionOrUpdateAdapter<IDPhotoBean> deletionAdapterOfIDPhotoBean;

    /**
     * Rewrites every column of the row whose timeStamp matches the bean's; update runs it.
     */
    public final EntityDeletionOrUpdateAdapter<IDPhotoBean> updateAdapterOfIDPhotoBean;

    /**
     * One DELETE statement reused across deleteAll calls through acquire and release.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * The three adapters and the shared statement are all tied to this database, so their SQL runs
     * on its connection and inside the transactions the methods below open.
     */
    public IDPhotoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfIDPhotoBean = new EntityInsertionAdapter<IDPhotoBean>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row whose timeStamp already exists fail with a constraint
                // error. isClothes is listed before thumailImage, so bind puts isClothes at slot 5
                // and thumailImage at slot 6, whatever order the table declares them in.
                return "INSERT OR ABORT INTO `IDPhotoBean` (`timeStamp`,`photoName`,`photoSize`,`photoUrl`,`isClothes`,`thumailImage`,`isPay`,`downloadSuccess`,`paySource`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IDPhotoBean entity) {
                // Each String field binds as SQL NULL when it is null; slot numbers must follow
                // the column list in createQuery.
                if (entity.getTimeStamp() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTimeStamp());
                }
                if (entity.getPhotoName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPhotoName());
                }
                if (entity.getPhotoSize() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPhotoSize());
                }
                if (entity.getPhotoUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPhotoUrl());
                }
                // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back
                // into true.
                statement.bindLong(5, entity.isClothes() ? 1 : 0);
                if (entity.getThumailImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getThumailImage());
                }
                statement.bindLong(7, entity.isPay() ? 1 : 0);
                statement.bindLong(8, entity.isDownloadSuccess() ? 1 : 0);
                if (entity.getPaySource() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaySource());
                }
            }
        };
        this.deletionAdapterOfIDPhotoBean = new EntityDeletionOrUpdateAdapter<IDPhotoBean>(database) {
            @Override
            public String createQuery() {
                // Matches on the primary key alone. A bean whose timeStamp has no row deletes
                // nothing, and a null timeStamp binds NULL, which = never matches.
                return "DELETE FROM `IDPhotoBean` WHERE `timeStamp` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IDPhotoBean entity) {
                if (entity.getTimeStamp() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTimeStamp());
                }
            }
        };
        this.updateAdapterOfIDPhotoBean = new EntityDeletionOrUpdateAdapter<IDPhotoBean>(database) {
            @Override
            public String createQuery() {
                // Ten placeholders: nine for the SET list and the tenth for the WHERE key.
                return "UPDATE OR ABORT `IDPhotoBean` SET `timeStamp` = ?,`photoName` = ?,`photoSize` = ?,`photoUrl` = ?,`isClothes` = ?,`thumailImage` = ?,`isPay` = ?,`downloadSuccess` = ?,`paySource` = ? WHERE `timeStamp` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IDPhotoBean entity) {
                if (entity.getTimeStamp() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTimeStamp());
                }
                if (entity.getPhotoName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPhotoName());
                }
                if (entity.getPhotoSize() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPhotoSize());
                }
                if (entity.getPhotoUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPhotoUrl());
                }
                statement.bindLong(5, entity.isClothes() ? 1 : 0);
                if (entity.getThumailImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getThumailImage());
                }
                statement.bindLong(7, entity.isPay() ? 1 : 0);
                statement.bindLong(8, entity.isDownloadSuccess() ? 1 : 0);
                if (entity.getPaySource() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaySource());
                }
                // The key comes from the same field as the new timeStamp in slot 1, so this update
                // never moves a row to a different timeStamp. A bean whose timeStamp has no row
                // changes nothing.
                if (entity.getTimeStamp() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTimeStamp());
                }
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IDPhotoBean";
            }
        };
    }

    @Override
    public void insertAll(final IDPhotoBean... bean) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // All beans go in under one transaction. For example, if the second of two beans
            // repeats an existing timeStamp, the insert throws and setTransactionSuccessful is
            // skipped, so endTransaction rolls back the first bean as well.
            this.insertionAdapterOfIDPhotoBean.insert(bean);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran; otherwise it rolls
            // back, and any exception keeps propagating to the caller.
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final IDPhotoBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the bean's timeStamp and runs the DELETE; the affected-row count it
            // returns is discarded.
            this.deletionAdapterOfIDPhotoBean.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            // Removes every row in one statement; on an empty table it simply affects zero rows.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public void update(final IDPhotoBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every column is written from the bean, so a String field left null on the bean
            // becomes NULL in the stored row.
            this.updateAdapterOfIDPhotoBean.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public IDPhotoBean getById(final String timeStamp) {
        final String _sql = "SELECT * FROM IDPhotoBean WHERE timeStamp = ?";
        // Borrows a pooled query with one argument slot; the release in finally returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and timeStamp = NULL matches no row, so the method then returns
        // null.
        if (timeStamp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, timeStamp);
        }
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are found by column name, so the table's column order does not matter; a
            // missing column throws before any row is read.
            final int _cursorIndexOftimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
            final int _cursorIndexOfPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSize");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
            final int _cursorIndexOfClothes = CursorUtil.getColumnIndexOrThrow(_cursor, "isClothes");
            final int _cursorIndexOfThumailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumailImage");
            final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPay");
            final int _cursorIndexOfDownloadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSuccess");
            final int _cursorIndexOfPaySource = CursorUtil.getColumnIndexOrThrow(_cursor, "paySource");
            final IDPhotoBean _result;
            // timeStamp is the primary key, so at most one row comes back. With none, the result
            // is null rather than an empty bean.
            if (_cursor.moveToFirst()) {
                _result = new IDPhotoBean();
                final String _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOftimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getString(_cursorIndexOftimeStamp);
                }
                _result.setTimeStamp(_tmpTimeStamp);
                final String _tmpPhotoName;
                if (_cursor.isNull(_cursorIndexOfPhotoName)) {
                    _tmpPhotoName = null;
                } else {
                    _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
                }
                _result.setPhotoName(_tmpPhotoName);
                final String _tmpPhotoSize;
                if (_cursor.isNull(_cursorIndexOfPhotoSize)) {
                    _tmpPhotoSize = null;
                } else {
                    _tmpPhotoSize = _cursor.getString(_cursorIndexOfPhotoSize);
                }
                _result.setPhotoSize(_tmpPhotoSize);
                final String _tmpPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                _result.setPhotoUrl(_tmpPhotoUrl);
                final boolean _tmpClothes;
                // Boolean columns are read without a null check: 1 gives true and 0 gives false.
                // isClothes feeds setClothes and isPay feeds setPay.
                _tmpClothes = _cursor.getInt(_cursorIndexOfClothes) != 0;
                _result.setClothes(_tmpClothes);
                final String _tmpThumailImage;
                if (_cursor.isNull(_cursorIndexOfThumailImage)) {
                    _tmpThumailImage = null;
                } else {
                    _tmpThumailImage = _cursor.getString(_cursorIndexOfThumailImage);
                }
                _result.setThumailImage(_tmpThumailImage);
                final boolean _tmpIsPay;
                _tmpIsPay = _cursor.getInt(_cursorIndexOfIsPay) != 0;
                _result.setPay(_tmpIsPay);
                final boolean _tmpDownloadSuccess;
                _tmpDownloadSuccess = _cursor.getInt(_cursorIndexOfDownloadSuccess) != 0;
                _result.setDownloadSuccess(_tmpDownloadSuccess);
                final String _tmpPaySource;
                if (_cursor.isNull(_cursorIndexOfPaySource)) {
                    _tmpPaySource = null;
                } else {
                    _tmpPaySource = _cursor.getString(_cursorIndexOfPaySource);
                }
                _result.setPaySource(_tmpPaySource);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<IDPhotoBean> getAll() {
        final String _sql = "SELECT * FROM IDPhotoBean ORDER BY timeStamp DESC";
        // Zero argument slots, since this query binds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Same cursor options as getById: no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOftimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoName");
            final int _cursorIndexOfPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "photoSize");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
            final int _cursorIndexOfClothes = CursorUtil.getColumnIndexOrThrow(_cursor, "isClothes");
            final int _cursorIndexOfThumailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumailImage");
            final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPay");
            final int _cursorIndexOfDownloadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSuccess");
            final int _cursorIndexOfPaySource = CursorUtil.getColumnIndexOrThrow(_cursor, "paySource");
            // Presized to the row count, so an empty table gives an empty list, never null.
            final List<IDPhotoBean> _result = new ArrayList<IDPhotoBean>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row; the list
            // keeps the descending text order of timeStamp.
            while (_cursor.moveToNext()) {
                final IDPhotoBean _item;
                _item = new IDPhotoBean();
                final String _tmpTimeStamp;
                if (_cursor.isNull(_cursorIndexOftimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = _cursor.getString(_cursorIndexOftimeStamp);
                }
                _item.setTimeStamp(_tmpTimeStamp);
                final String _tmpPhotoName;
                if (_cursor.isNull(_cursorIndexOfPhotoName)) {
                    _tmpPhotoName = null;
                } else {
                    _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
                }
                _item.setPhotoName(_tmpPhotoName);
                final String _tmpPhotoSize;
                if (_cursor.isNull(_cursorIndexOfPhotoSize)) {
                    _tmpPhotoSize = null;
                } else {
                    _tmpPhotoSize = _cursor.getString(_cursorIndexOfPhotoSize);
                }
                _item.setPhotoSize(_tmpPhotoSize);
                final String _tmpPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                _item.setPhotoUrl(_tmpPhotoUrl);
                final boolean _tmpClothes;
                _tmpClothes = _cursor.getInt(_cursorIndexOfClothes) != 0;
                _item.setClothes(_tmpClothes);
                final String _tmpThumailImage;
                if (_cursor.isNull(_cursorIndexOfThumailImage)) {
                    _tmpThumailImage = null;
                } else {
                    _tmpThumailImage = _cursor.getString(_cursorIndexOfThumailImage);
                }
                _item.setThumailImage(_tmpThumailImage);
                final boolean _tmpIsPay;
                _tmpIsPay = _cursor.getInt(_cursorIndexOfIsPay) != 0;
                _item.setPay(_tmpIsPay);
                final boolean _tmpDownloadSuccess;
                _tmpDownloadSuccess = _cursor.getInt(_cursorIndexOfDownloadSuccess) != 0;
                _item.setDownloadSuccess(_tmpDownloadSuccess);
                final String _tmpPaySource;
                if (_cursor.isNull(_cursorIndexOfPaySource)) {
                    _tmpPaySource = null;
                } else {
                    _tmpPaySource = _cursor.getString(_cursorIndexOfPaySource);
                }
                _item.setPaySource(_tmpPaySource);
                // Each row gets its own new IDPhotoBean, so the returned beans share no state.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every IDPhotoBean field is a String or boolean that maps to TEXT or INTEGER
     * without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
