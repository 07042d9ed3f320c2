/*
 * Holds the paused state of UserActionProcessor.processLoginUser. On resume, invokeSuspend records
 * the delivered value, flags label, and calls the static method again with this object. Along with
 * the step, it carries a UserActionProcessor reference saved in L$0.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = {182, 192}, m = "processLoginUser")
public final class ProcessLoginUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserActionProcessor L$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessLoginUserContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessLoginUserContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resume. For example, step 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processLoginUser(this.this$0, null, this);
    }
}
