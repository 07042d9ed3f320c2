package app.cache.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes items through the DAO that kind names (0: CacheBankDao_Impl).
 */
public final class DeferredWriteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final List items;

    public DeferredWriteTask(int kind, Object owner, ArrayList items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only kind 0 is written: owner is a CacheBankDao_Impl.
        switch (this.kind) {
            case 0:
                CacheBankDao_Impl cacheBankDao_Impl = (CacheBankDao_Impl) owner;
                androidx.room.RoomDatabase roomDatabase = cacheBankDao_Impl.database;
                // setTransactionSuccessful() runs only after the whole list is written. endTransaction() in the finally runs either
                // way.
                roomDatabase.beginTransaction();
                try {
                    cacheBankDao_Impl.bankInsertAdapter.insert(items);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                // QuranDaoImpl writes its lists itself; no other kind is handed here.
                throw new IllegalArgumentException("Unknown write kind " + this.kind);
        }
    }
}
