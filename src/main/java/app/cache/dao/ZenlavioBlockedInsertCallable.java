/*
 * Runs a batch insert through the DAO's zenlavioBlockedInsertAdapter as a Callable that returns
 * Unit. call() opens a transaction on the DAO's database, inserts the stored list and finishes in
 * a finally block.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ZenlavioBlockedInsertCallable implements Callable {
    /**
     * Kept by reference, not copied, so the list's contents at call() time are what get inserted.
     */
    public final List entities;

    public final QuranDaoImpl daoHolder;

    public ZenlavioBlockedInsertCallable(QuranDaoImpl quranDaoImpl, ArrayList arrayList) {
        this.daoHolder = quranDaoImpl;
        this.entities = arrayList;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        QuranDaoImpl daoHolder = this.daoHolder;
        androidx.room.RoomDatabase database = daoHolder.database;
        // beginTransaction() is outside the try, so if it throws, the finally is not reached.
        database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if every entity inserted without throwing. The finally runs endTransaction()
            // on both paths.
            daoHolder.zenlavioBlockedInsertAdapter.insert(this.entities);
            daoHolder.database.p();
            return Unit.INSTANCE;
        } finally {
            daoHolder.database.j();
        }
    }
}
