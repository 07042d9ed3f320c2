package app.cache.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearCacheBanksTask implements Callable {
    public final CacheBankDao_Impl dao;

    public ClearCacheBanksTask(CacheBankDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        CacheBankDao_Impl cacheBankDao_Impl = this.dao;
        DeleteCacheBanksStatement deleteCacheBanksStatement = cacheBankDao_Impl.bankDeleteStatement;

        androidx.room.RoomDatabase roomDatabase = cacheBankDao_Impl.database;
        // The statement is taken before beginTransaction() and handed back with release() in the outer finally. It is
        // returned even if beginTransaction() or the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = deleteCacheBanksStatement.acquire();

        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }

        } finally {
            deleteCacheBanksStatement.release(acquire);
        }
    }
}
