/*
 * Loads every row that a CacheBankDao_Impl query returns as CacheBankEntity objects.
 * CacheBankDao_Impl.getAll builds this Callable with a freshly acquired query. call() reads the
 * cursor inside a transaction, maps each row by column name and releases the query when done.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.CacheBankEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadCacheBanksTask implements Callable {
    public final CacheBankDao_Impl dao;
    /**
     * Acquired for each getAll call and released in call(), so one instance serves a single read.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public LoadCacheBanksTask(CacheBankDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        // beginTransaction() comes before the try. setTransactionSuccessful() is reached only after all rows are built, and endTransaction() runs on
        // every exit.
        this.dao.database.beginTransaction();
        try {
            // getAll creates a CancellationSignal, but this query receives null, and false is
            // passed where HomeTemplateLoader passes true.
            Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
            try {
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int codeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
                int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int feeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fee");
                int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int statusDescIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusDesc");
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // fee and status are read with getInt, against the bindLong values that
                    // CacheBankInsertAdapter writes; an empty table yields an empty list.
                    result.add(new CacheBankEntity(cursor.getInt(idIndex), cursor.getString(codeIndex), cursor.getString(nameIndex), cursor.getInt(feeIndex), cursor.getInt(statusIndex), cursor.getString(statusDescIndex)));
                }
                this.dao.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                // Runs after close(), whether or not reading a row threw.
                this.query.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
