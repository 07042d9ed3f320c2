/*
 * Holds the paused state of UserActionProcessor.processPrepareMessage. On resume, invokeSuspend
 * stores the delivered value, flags label, and calls the static method again with this object.
 * Besides the step, it keeps three Object slots, a zs.j_2 in L$3 and a boolean in Z$0 across each
 * pause.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = {525, 529, 534, 535}, m = "processPrepareMessage")
public final class ProcessPrepareMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public zs.j_2 L$3;
    public boolean Z$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessPrepareMessageContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessPrepareMessageContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit flags a resume and the low bits still name the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processPrepareMessage(this.this$0, null, this);
    }
}
