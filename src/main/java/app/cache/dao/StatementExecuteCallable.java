package app.cache.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatementExecuteCallable implements Callable {
    public final QuranDaoImpl daoHolder;

    public StatementExecuteCallable(QuranDaoImpl quranDaoImpl) {
        this.daoHolder = quranDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        QuranDaoImpl daoHolder = this.daoHolder;
        androidx.room.SharedSQLiteStatement sharedStatement = daoHolder.ayahDeleteAllStatement;
        androidx.room.RoomDatabase database = daoHolder.database;
        // The outer finally returns this object through release() whether the transaction succeeds or
        // throws.
        androidx.sqlite.db.SupportSQLiteStatement sqliteStatement = sharedStatement.acquire();
        try {
            database.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                Unit result = Unit.INSTANCE;
                // Reached only when q() returns normally. The inner finally still runs endTransaction().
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
