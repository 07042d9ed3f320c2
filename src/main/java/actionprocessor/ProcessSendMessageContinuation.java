/*
 * Holds the paused state of UserActionProcessor.processSendMessage. On resume, invokeSuspend
 * stores the delivered value in result, flags label, and re-enters the static method with this
 * object. Two Object slots and a zs.j_2-typed L$2 are carried across each pause.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = {558, 580, 591}, m = "processSendMessage")
public final class ProcessSendMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public zs.v_2 L$2;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessSendMessageContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessSendMessageContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The action is null, so the resumed call takes its values from L$0 to L$2 instead.
        return UserActionProcessor.processSendMessage(this.this$0, null, this);
    }
}
