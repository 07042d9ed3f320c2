/*
 * Saved state for a suspended GetElmeLinEntryStateImpl.get call. On resume it records the value
 * and re-enters get with itself.
 */
package wallet.elmelin;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.alvitec.android.wallet.usecase.GetElmeLinEntryStateImpl", f = "GetElmeLinEntryStateImpl.kt", l = {22}, m = "get")
public final class GetElmeLinEntryStateContinuation extends ContinuationImpl {
    // Holds the value passed to invokeSuspend before get is re-entered.
    public Object result;
    // Resume state; label 0 turns into Integer.MIN_VALUE, -2147483648, once resumed.
    public int label;
    public final GetElmeLinEntryStateImpl owner;

    public GetElmeLinEntryStateContinuation(GetElmeLinEntryStateImpl getElmeLinEntryStateImpl, Continuation<? super GetElmeLinEntryStateContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = getElmeLinEntryStateImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object p0) {
        this.result = p0;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.get(this);
    }
}
