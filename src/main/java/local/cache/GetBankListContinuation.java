/*
 * Resumable frame for BankCacheRepositoryImpl.getBanks. It keeps the repository, the last resumed
 * value and a label between suspensions. On resume it hands itself back to getBanks so the call
 * continues.
 */
package local.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.wallet.service.data.source.local.RefundLocalDataSourceImpl", f = "RefundLocalDataSourceImpl.kt", l = {53}, m = "getBankList")
public final class GetBankListContinuation extends ContinuationImpl {
    public final BankCacheRepositoryImpl dataSource;
    public Object result;
    public int label;

    public GetBankListContinuation(BankCacheRepositoryImpl bankCacheRepositoryImpl, Continuation<? super GetBankListContinuation> continuation) {
        super((Continuation) continuation);
        this.dataSource = bankCacheRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, marking this frame as being
        // resumed before getBanks is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getBanks(this);
    }
}
