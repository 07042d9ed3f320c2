/*
 * Resumable frame for BankCacheRepositoryImpl.saveBanks, which has two suspension points. Between
 * them it keeps the bank list and a second repository reference as locals.
 */
package local.cache;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.wallet.service.data.source.local.RefundLocalDataSourceImpl", f = "RefundLocalDataSourceImpl.kt", l = {31, 37}, m = "saveBankList")
public final class SaveBankListContinuation extends ContinuationImpl {
    public List banks;
    public final BankCacheRepositoryImpl dataSource;
    public Object result;
    public int label;
    public BankCacheRepositoryImpl otp;

    public SaveBankListContinuation(BankCacheRepositoryImpl bankCacheRepositoryImpl, Continuation<? super SaveBankListContinuation> continuation) {
        super((Continuation) continuation);
        this.dataSource = bankCacheRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Enters saveBanks again with a null list after flagging the top bit of label, so any list
        // needed after resuming can only come from the banks field.
        return this.dataSource.saveBanks(null, this);
    }
}
