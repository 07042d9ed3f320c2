package app.cache.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BookmarkToggleCallable implements Callable {
    /**
     * Always false, because the only constructor sets it. call() therefore always passes 0 at
     * position 1.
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
        G2.x_2 sharedStatement = daoHolder.updateAllBookmarksStatement;
        G2.q_2 database = daoHolder.database;
        // a() comes before both try blocks. The outer finally hands this object back through d()
        // even if c() or q() throws.
        K2.f_2 sqliteStatement = sharedStatement.a();
        sqliteStatement.A0(1, this.value ? 1L : 0L);
        try {
            database.c();
            try {
                sqliteStatement.q();
                Unit result = Unit.INSTANCE;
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
