package app.cache.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes items through one of two DAOs, chosen by kind.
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
        // Only kind 0 treats owner as a CacheBankDao_Impl. Every other value casts owner to
        // QuranDaoImpl, so a mismatched owner throws ClassCastException.
        switch (this.kind) {
            case 0:
                CacheBankDao_Impl cacheBankDao_Impl = (CacheBankDao_Impl) owner;
                G2.q_2 roomDatabase = cacheBankDao_Impl.database;
                // p() runs only after the whole list is written. j() in the finally runs either
                // way.
                roomDatabase.c();
                try {
                    cacheBankDao_Impl.bankInsertAdapter.f(items);
                    roomDatabase.p();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.j();
                }
            default:
                QuranDaoImpl quranDaoImpl = (QuranDaoImpl) owner;
                G2.q_2 quranDatabase = quranDaoImpl.database;
                quranDatabase.c();
                try {
                    quranDaoImpl.insertAdapter.f(items);
                    quranDatabase.p();
                    return Unit.INSTANCE;
                } finally {
                    quranDatabase.j();
                }
        }
    }
}
