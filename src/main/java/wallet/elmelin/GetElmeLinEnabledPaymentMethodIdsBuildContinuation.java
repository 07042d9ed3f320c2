/*
 * Saved state for a suspended call to GetElmeLinEnabledPaymentMethodIds.build. Resuming it stores
 * the result and calls build again with this continuation.
 */
package wallet.elmelin;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.alvitec.android.wallet.usecase.GetElmeLinEnabledPaymentMethodIds", f = "GetElmeLinEnabledPaymentMethodIds.kt", l = {23}, m = "build")
public final class GetElmeLinEnabledPaymentMethodIdsBuildContinuation extends ContinuationImpl {
    public Object result;
    // State index of build. The sign bit is set on resume; for example, label 1 becomes
    // -2147483647.
    public int label;
    public final GetElmeLinEnabledPaymentMethodIds owner;

    public GetElmeLinEnabledPaymentMethodIdsBuildContinuation(GetElmeLinEnabledPaymentMethodIds getElmeLinEnabledPaymentMethodIds, Continuation<? super GetElmeLinEnabledPaymentMethodIdsBuildContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = getElmeLinEnabledPaymentMethodIds;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object p0) {
        this.result = p0;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // build gets null as its first argument, so on resume it has to work from state held here,
        // not from that argument.
        return this.owner.build(null, this);
    }
}
