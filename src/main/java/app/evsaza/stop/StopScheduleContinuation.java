package app.evsaza.stop;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the progress of RalveZa.stopSchedule between suspensions. L$0 and L$1 hold values
 * still needed after a resume, and label marks where to continue.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.evsaza.donationstatus.usecases.RalveZa", f = "RalveZa.kt", l = {52, 54, 55, 56, 60, 61, 62}, m = "stopSchedule")
public final class StopScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public kotlinx.coroutines.flow.FlowCollector L$1;
    public int label;
    public Object result;
    public final RalveZa this$0;

    public StopScheduleContinuation(RalveZa ralveZa, kotlin.coroutines.Continuation<? super StopScheduleContinuation> continuation) {
        super(continuation);
        this.this$0 = ralveZa;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // Both real arguments are null, so the resumed call reads its state from this object.
        return RalveZa.stopSchedule(this.this$0, null, null, this);
    }
}
