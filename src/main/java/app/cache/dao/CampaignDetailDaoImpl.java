/*
 * Implements CampaignDetailDao over one database. The constructor builds one insertion adapter and
 * two shared delete statements once, and every call reuses them. Writes acquire their statement,
 * bind any argument, run it inside a transaction and release it. getAll runs a SELECT through a
 * pooled RoomSQLiteQuery and maps each cursor row to a CacheCampaignDetailEntity. Every method
 * first calls assertNotSuspendingTransaction, which throws if a suspending transaction is active.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;

import app.cache.entity.CacheCampaignDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only when the write returned without
 * throwing.
 */
public final class CampaignDetailDaoImpl implements CampaignDetailDao {
    /**
     * Its SQL is INSERT OR ABORT, so a conflicting row throws and is not silently skipped.
     */
    public final CampaignDetailInsertAdapter insertAdapter;
    /**
     * Built with kind 0, which makes it prepare DELETE FROM CacheCampaignDetailEntity WHERE id= ?.
     */
    public final MultiStatement deleteByIdStatement;
    /**
     * Built with kind 0, which makes it prepare DELETE FROM CacheCampaignDetailEntity.
     */
    public final MultiDeleteStatement deleteAllStatement;
    public final androidx.room.RoomDatabase database;

    public CampaignDetailDaoImpl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.insertAdapter = new CampaignDetailInsertAdapter(alvitecDatabase);
        // Both kinds must stay 0; any other value makes these classes prepare SQL on the ayah or
        // surah tables instead.
        this.deleteByIdStatement = new MultiStatement(alvitecDatabase, 0);
        this.deleteAllStatement = new MultiDeleteStatement(alvitecDatabase, 0);
    }

    @Override
    public final void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement statement = this.deleteByIdStatement;
        // acquire() comes before the try, so if it throws, release() is not called for it.
        androidx.sqlite.db.SupportSQLiteStatement acquire = statement.acquire();
        // The id fills the only placeholder; an id that matches no row deletes nothing and returns
        // normally.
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
            // The outer finally hands the object back through release() even if the delete throws.
            statement.release(acquire);
        }
    }

    @Override
    public final void insertAll(final List<CacheCampaignDetailEntity> list) {
        this.database.assertNotSuspendingTransaction();
        // beginTransaction() is outside the try, so if it throws, endTransaction() is skipped.
        this.database.beginTransaction();
        try {
            // With OR ABORT, the first conflicting row throws here. setTransactionSuccessful() is then skipped for the
            // whole list.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // The count is 0 because the SELECT has no placeholders to bind.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CacheCampaignDetailEntity", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so a missing column throws IllegalArgumentException
            // before any row is read.
            int itemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int zenlavioIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zenlavio");
            int zenlavioIsVerifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zenlavioIsVerified");
            int zenlavioTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zenlavioType");
            // Presized to the row count; an empty table gives an empty list, never null.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull keeps a NULL itemId as null rather than reading it as a number. Any
                // non-zero zenlavioIsVerified reads as true.
                arrayList.add(new CacheCampaignDetailEntity(cursor.isNull(itemIdIndex) ? null : Integer.valueOf(cursor.getInt(itemIdIndex)),
                        cursor.getInt(idIndex),
                        cursor.getString(titleIndex),
                        cursor.getString(imageIndex),
                        cursor.getString(zenlavioIndex),
                        cursor.getInt(zenlavioIsVerifiedIndex) != 0,
                        cursor.getString(zenlavioTypeIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before release() puts the query object back in Room's pool.
            cursor.close();
            query.release();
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
}
