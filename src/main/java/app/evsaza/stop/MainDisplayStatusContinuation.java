package app.evsaza.stop;

import autodonationstatus.EventSource;

import org.jetbrains.annotations.NotNull;

/**
 * Saved state for GetMainDisplayStatus.onReceiveEvsaZaStatus across its suspension points.
 * L$0 and L$1 keep the values still needed after a resume.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.evsaza.donationstatus.usecases.GetMainDisplayStatus", f = "GetMainDisplayStatus.kt", l = {70, 67, 76, 80, 84}, m = "onReceiveEvsaZaStatus")
public final class MainDisplayStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public EventSource L$1;
    public Object result;
    public int label;
    public final GetMainDisplayStatus this$0;

    public MainDisplayStatusContinuation(GetMainDisplayStatus getMainDisplayStatus, kotlin.coroutines.Continuation<? super MainDisplayStatusContinuation> continuation) {
        super(continuation);
        this.this$0 = getMainDisplayStatus;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The other arguments are passed as null, so the resumed call must take what it needs from
        // L$0, L$1 and label.
        return GetMainDisplayStatus.onReceiveEvsaZaStatus(this.this$0, null, null, null, this);
    }
}
