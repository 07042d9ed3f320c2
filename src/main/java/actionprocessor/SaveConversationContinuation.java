/*
 * Stores one conversation in a UserActionContext's storage as a two-argument suspend lambda.
 * invoke makes a fresh instance through create and runs its body at once with Unit. The body
 * rethrows any failure it is handed, then passes the conversation's field a as the key, the
 * conversation itself, and zs.j_2.class to storage.b.
 */
package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserStorage$saveConversation$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class SaveConversationContinuation extends ap.i_2 implements Function2 {
    // This conversation is captured and copied by reference into each instance that create makes.
    public final zs.j_2 $conversation;
    public final UserActionContext this$0;

    public SaveConversationContinuation(final UserActionContext this$0, final zs.j_2 $conversation, final kotlin.coroutines.Continuation<? super SaveConversationContinuation> continuation2) {
        this.this$0 = this$0;
        this.$conversation = $conversation;
        // The 2 matches the two arguments that Function2.invoke receives.
        super(2, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(final Object o, @NotNull final kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new SaveConversationContinuation(this.this$0, this.$conversation, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is only cast. The new instance carries the same context and
        // conversation but binds to the given continuation.
        return ((SaveConversationContinuation) (Object) this.create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        // A failed result is rethrown before storage.b runs, so nothing is written on failure.
        kotlin.ResultKt.throwOnFailure(o);
        // The class token is always zs.j_2.class here, and the key comes from the conversation's
        // own field a.
        this.this$0.storage.b(this.$conversation.a, this.$conversation, zs.j_2.class);
        return Unit.INSTANCE;
    }
}
