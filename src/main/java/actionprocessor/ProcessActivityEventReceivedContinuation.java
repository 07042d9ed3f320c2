/*
 * Holds the paused state of UserActionProcessor.processActivityEventReceived. When the coroutine
 * resumes, invokeSuspend saves the delivered value in result, sets the resume flag in label, and
 * calls the static method again with this object. That object carries the L$0 value kept across
 * the pause.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 689, m = "processActivityEventReceived")
public final class ProcessActivityEventReceivedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ks.c_2.a_2 L$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessActivityEventReceivedContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessActivityEventReceivedContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The action argument is null, so anything needed after resuming has to come from this
        // object's fields.
        return UserActionProcessor.processActivityEventReceived(this.this$0, null, this);
    }
}
