package app.cache.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;

import java.util.ArrayList;

import local.cache.GetBankListContinuation;
import local.cache.SaveBankListContinuation;

/**
 * The adapter and delete statement are built once per instance and shared by the task classes that
 * receive this DAO.
 */
public final class CacheBankDao_Impl implements CacheBankDao {
    public final G2.q_2 database;
    public final CacheBankInsertAdapter bankInsertAdapter;
    public final DeleteCacheBanksStatement bankDeleteStatement;

    public CacheBankDao_Impl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.bankInsertAdapter = new CacheBankInsertAdapter(alvitecDatabase);
        this.bankDeleteStatement = new DeleteCacheBanksStatement(alvitecDatabase);
    }

    @Override
    public final Object getAll(GetBankListContinuation getBankListContinuation) {
        // Each call builds its own query and CancellationSignal. The query is passed to
        // LoadCacheBanksTask, which calls g() on it.
        return G2.f_2.b((AlvitecDatabase) this.database, true, new CancellationSignal(), new LoadCacheBanksTask(this, G2.v_2.f(0, "SELECT * FROM CacheBankEntity")), getBankListContinuation);
    }

    @Override
    public final Object insertAll(ArrayList banks, SaveBankListContinuation saveBankListContinuation) {
        // kind 0 tells DeferredWriteTask to cast this owner and use its bankInsertAdapter.
        return G2.f_2.a(this.database, new DeferredWriteTask(0, this, banks), saveBankListContinuation);
    }

    @Override
    public final Object deleteAll(SaveBankListContinuation saveBankListContinuation) {
        // Takes a SaveBankListContinuation, the same type as insertAll.
        return G2.f_2.a(this.database, new ClearCacheBanksTask(this), saveBankListContinuation);
    }
}
