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
        G2.x_2 sharedStatement = daoHolder.ayahDeleteAllStatement;
        G2.q_2 database = daoHolder.database;
        // The outer finally returns this object through d() whether the transaction succeeds or
        // throws.
        K2.f_2 sqliteStatement = sharedStatement.a();
        try {
            database.c();
            try {
                sqliteStatement.q();
                Unit result = Unit.INSTANCE;
                // Reached only when q() returns normally. The inner finally still runs j().
                database.p();
                return result;
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.d(sqliteStatement);
        }
    }
}
