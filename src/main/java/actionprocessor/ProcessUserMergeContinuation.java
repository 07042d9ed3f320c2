/*
 * Holds the paused state of UserActionProcessor.processUserMerge. On resume, invokeSuspend records
 * the delivered value, flags label, and re-enters the static method with this object. It keeps a
 * UserActionProcessor in L$0 and a second saved value in L$1 across pauses.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = {807, 808, 809}, m = "processUserMerge")
public final class ProcessUserMergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserActionProcessor L$0;
    public ks.c_2.N_2 L$1;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessUserMergeContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessUserMergeContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The action is passed as null, so the resumed call reads what it needs from L$0 and L$1.
        return UserActionProcessor.processUserMerge(this.this$0, null, this);
    }
}
