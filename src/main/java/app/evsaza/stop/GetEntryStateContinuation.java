package app.evsaza.stop;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the suspended state of GetEvsaZaEntryStateImpl.get between resumptions. The label
 * records where to continue, and result carries the value handed back on resume.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.evsaza.donationstatus.usecases.GetEvsaZaEntryStateImpl", f = "GetEvsaZaEntryStateImpl.kt", l = {28}, m = "get")
public final class GetEntryStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final GetEvsaZaEntryStateImpl this$0;

    public GetEntryStateContinuation(GetEvsaZaEntryStateImpl getEvsaZaEntryStateImpl, kotlin.coroutines.Continuation<? super GetEntryStateContinuation> continuation) {
        super(continuation);
        this.this$0 = getEvsaZaEntryStateImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters get with this same object, so the call continues from the saved label instead
        // of starting over.
        return this.this$0.get(this);
    }
}
