/*
 * Reads and writes rows of CacheZenlavioBlockedEntity. A query by userId maps every matching row
 * to an entity, and a single insert goes through the adapter built once in the constructor. The
 * read uses a pooled RoomSQLiteQuery and closes its cursor before releasing it. The insert runs
 * inside its own transaction. Both methods first assert that no suspending transaction is active.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity;

import java.util.ArrayList;

public final class ZenlavioBlockedDaoImpl implements CacheZenlavioBlockedDao {
    public final ZenlavioBlockedInsertAdapter insertAdapter;
    public final androidx.room.RoomDatabase database;

    public ZenlavioBlockedDaoImpl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.insertAdapter = new ZenlavioBlockedInsertAdapter(alvitecDatabase);
    }

    @Override
    public final ArrayList getBlockedByZenlavio(String userId) {
        // Filters on userId, not zenlavioId. No match gives an empty list, never null.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CacheZenlavioBlockedEntity WHERE userId = ?", 1);
        // bindString rejects null, so userId must be given.
        query.bindString(1, userId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so a missing one throws IllegalArgumentException before
            // any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int zenlavioIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zenlavioId");
            // Presized to the number of matching rows.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CacheZenlavioBlockedEntity(cursor.getInt(idIndex), cursor.getString(userIdIndex), cursor.getString(zenlavioIdIndex)));
            }
            return arrayList;
        } finally {
            // Runs even when reading a row throws, so the cursor is always closed before release().
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertBlocked(final CacheZenlavioBlockedEntity entity) {
        // A null entity is not checked here; the insert passes it straight to the adapter.
        this.database.assertNotSuspendingTransaction();
        // beginTransaction() is outside the try, so if it throws, endTransaction() is skipped.
        this.database.beginTransaction();
        try {
            // OR ABORT in the adapter's SQL means a conflicting row throws here and setTransactionSuccessful() is
            // skipped.
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
