/*
 * Keeps the locals of a suspended proceedAdminFeeResult call and re-enters that static method with
 * itself when resumed.
 */
package wallet.elmelin;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.alvitec.android.wallet.usecase.GetDisplayElmeLinAdminFee", f = "GetDisplayElmeLinAdminFee.kt", l = {88, 90, 99, 102, 103}, m = "proceedAdminFeeResult")
public final class ProceedAdminFeeResultContinuation extends ContinuationImpl {
    // feeCalculator, adminFeeState and inputValue hold values carried across suspension points, so
    // the method can resume without its original arguments.
    public GetDisplayElmeLinAdminFee feeCalculator;
    public FlowCollector adminFeeState;
    public Object inputValue;
    public Object result;
    public int label;
    public final GetDisplayElmeLinAdminFee owner;

    public ProceedAdminFeeResultContinuation(GetDisplayElmeLinAdminFee getDisplayElmeLinAdminFee, Continuation<? super ProceedAdminFeeResultContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = getDisplayElmeLinAdminFee;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object p0) {
        this.result = p0;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The three arguments after owner are null, so on resume their values have to come from
        // the fields above.
        return GetDisplayElmeLinAdminFee.proceedAdminFeeResult(this.owner, null, null, null, this);
    }
}
