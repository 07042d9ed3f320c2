/*
 * Runs the DAO's shared updateAllBookmarksStatement once inside a transaction, with its single
 * placeholder bound from value. The shared statement is acquired, bound, executed and then always
 * released, and the transaction is committed only if the update returns.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BookmarkToggleCallable implements Callable {
    /**
     * Only the constructor sets this, always to false, so every call binds 0.
     */
    public final boolean value;
    public final QuranDaoImpl daoHolder;

    public BookmarkToggleCallable(QuranDaoImpl quranDaoImpl) {
        this.daoHolder = quranDaoImpl;
        this.value = false;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        QuranDaoImpl daoHolder = this.daoHolder;
        androidx.room.SharedSQLiteStatement sharedStatement = daoHolder.updateAllBookmarksStatement;
        androidx.room.RoomDatabase database = daoHolder.database;
        // a() comes before both try blocks. The outer finally hands this object back through release()
        // even if beginTransaction() or q() throws.
        androidx.sqlite.db.SupportSQLiteStatement sqliteStatement = sharedStatement.acquire();
        sqliteStatement.bindLong(1, this.value ? 1L : 0L);
        try {
            database.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                Unit result = Unit.INSTANCE;
                // If executeUpdateDelete() throws, this line is skipped and endTransaction() rolls
                // the update back.
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(sqliteStatement);
        }
    }
}
