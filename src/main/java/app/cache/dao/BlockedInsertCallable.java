/*
 * Runs a batch insert through the DAO's blockedInsertAdapter as a Callable that returns Unit:
 * call() opens a transaction on the DAO's database, inserts the whole stored list, then closes out
 * in a finally block.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BlockedInsertCallable implements Callable {
    /**
     * Kept by reference, not copied, so whatever the list holds when call() runs is what gets
     * inserted.
     */
    public final List entities;

    public final QuranDaoImpl daoHolder;

    public BlockedInsertCallable(QuranDaoImpl quranDaoImpl, ArrayList arrayList) {
        this.daoHolder = quranDaoImpl;
        this.entities = arrayList;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        QuranDaoImpl daoHolder = this.daoHolder;
        androidx.room.RoomDatabase database = daoHolder.database;
        // beginTransaction() sits before the try, so if it throws, the finally below never runs.
        database.beginTransaction();
        try {
            // Uses blockedInsertAdapter. Otherwise the steps match
            // ZenlavioBlockedInsertCallable.
            daoHolder.blockedInsertAdapter.insert(this.entities);
            // Reached only if every entity inserted without throwing. endTransaction() runs either way.
            daoHolder.database.p();
            return Unit.INSTANCE;
        } finally {
            daoHolder.database.j();
        }
    }
}
