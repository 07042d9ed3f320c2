/*
 * Backs SearchKeywordDao over one database. The constructor builds one insertion adapter and two
 * shared delete statements, and every call reuses them. getAll reads each keyword row through a
 * pooled RoomSQLiteQuery and a cursor. The writes acquire their statement, run it inside a
 * transaction and release it. Every method first asserts that no suspending transaction is active.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;

import app.cache.entity.CacheSearchLastKeywordEntity;

import java.util.ArrayList;

/**
 * Each write sits between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only when the write returned without
 * throwing.
 */
public final class SearchKeywordDaoImpl implements SearchKeywordDao {
    public final SearchKeywordInsertAdapter insertAdapter;
    public final SearchKeywordDeleteStatement deleteByIdStatement;
    public final SearchKeywordDeleteAllStatement deleteAllStatement;
    public final androidx.room.RoomDatabase database;

    public SearchKeywordDaoImpl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.insertAdapter = new SearchKeywordInsertAdapter(alvitecDatabase);
        this.deleteByIdStatement = new SearchKeywordDeleteStatement(alvitecDatabase);
        this.deleteAllStatement = new SearchKeywordDeleteAllStatement(alvitecDatabase);
    }

    @Override
    public final ArrayList getAll() {
        // The count is 0 because the SELECT has no placeholders.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CacheSearchLastKeywordEntity", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // A renamed or missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keywordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
            // Sized to the row count; an empty table gives an empty list, never null.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CacheSearchLastKeywordEntity(cursor.getInt(idIndex), cursor.getString(keywordIndex)));
            }
            return arrayList;
        } finally {
            // Runs even if reading a row throws, so the cursor is closed before release().
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement statement = this.deleteByIdStatement;
        // acquire() comes before the try, so if it throws, release() is not called.
        androidx.sqlite.db.SupportSQLiteStatement acquire = statement.acquire();
        // The id fills the single placeholder; an id with no matching row deletes nothing and
        // returns normally.
        acquire.bindLong(1, id);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The outer finally returns the object through release() even if the delete throws.
            statement.release(acquire);
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement statement = this.deleteAllStatement;
        // Nothing is bound, because the DELETE has no placeholders.
        androidx.sqlite.db.SupportSQLiteStatement acquire = statement.acquire();
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final void insertAll(final ArrayList arrayList) {
        this.database.assertNotSuspendingTransaction();
        // beginTransaction() is outside the try, so if it throws, endTransaction() is skipped.
        this.database.beginTransaction();
        try {
            // OR ABORT means a conflicting keyword throws here. setTransactionSuccessful() is then skipped for the whole
            // list.
            this.insertAdapter.insert(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
