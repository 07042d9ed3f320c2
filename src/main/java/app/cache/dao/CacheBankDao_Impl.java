/*
 * Implements CacheBankDao on Room: getAll, insertAll and deleteAll each wrap their work in a
 * Callable (LoadCacheBanksTask, DeferredWriteTask with kind 0, ClearCacheBanksTask) and pass it
 * with the caller's continuation to CoroutinesRoom.execute. Those Callables reach back into this
 * object's public fields for the database, insert adapter and delete statement. The constructor
 * creates these fields once, and every call shares them.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class CacheBankDao_Impl implements CacheBankDao {
    public final androidx.room.RoomDatabase database;
    public final CacheBankInsertAdapter bankInsertAdapter;
    public final DeleteCacheBanksStatement bankDeleteStatement;

    public CacheBankDao_Impl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.bankInsertAdapter = new CacheBankInsertAdapter(alvitecDatabase);
        this.bankDeleteStatement = new DeleteCacheBanksStatement(alvitecDatabase);
    }

    @Override
    public final Object getAll(Continuation getBankListContinuation) {
        // Each call builds its own query and CancellationSignal. The query is passed to
        // LoadCacheBanksTask, which calls release() on it.
        return androidx.room.CoroutinesRoom.execute((AlvitecDatabase) this.database, true, new CancellationSignal(), new LoadCacheBanksTask(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CacheBankEntity", 0)), getBankListContinuation);
    }

    @Override
    public final Object insertAll(ArrayList banks, Continuation saveBankListContinuation) {
        // Kind 0 makes DeferredWriteTask cast this object back to CacheBankDao_Impl and insert the
        // list through bankInsertAdapter; true marks the work as transactional for Room.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeferredWriteTask(0, this, banks), saveBankListContinuation);
    }

    @Override
    public final Object deleteAll(Continuation saveBankListContinuation) {
        // Takes the same kind of continuation as insertAll.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ClearCacheBanksTask(this), saveBankListContinuation);
    }
}
