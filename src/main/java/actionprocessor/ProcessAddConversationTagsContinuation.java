/*
 * Holds the paused state of UserActionProcessor.processAddConversationTags. On resume,
 * invokeSuspend records the delivered value, flags label, and calls the static method again with
 * this object. Apart from the step and result, the object keeps no saved values.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 838, m = "processAddConversationTags")
public final class ProcessAddConversationTagsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessAddConversationTagsContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessAddConversationTagsContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the action, so the resumed call can only work from this
        // continuation's state.
        return UserActionProcessor.processAddConversationTags(this.this$0, null, this);
    }
}
