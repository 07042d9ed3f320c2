/*
 * Deletes one conversation from a UserActionContext's storage as a two-argument suspend lambda.
 * invoke makes a fresh instance through create, bound to the given continuation, and runs its body
 * at once with Unit. The body rethrows any failure it is handed, calls storage.a with the
 * conversation id, and returns Unit.
 */
package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserStorage$removeConversationById$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class RemoveConversationByIdContinuation extends ap.i_2 implements Function2 {
    // This id is passed as-is to storage.a, and create copies it into each new instance.
    public final String $conversationId;
    public final UserActionContext this$0;

    public RemoveConversationByIdContinuation(final UserActionContext this$0, final String $conversationId, final kotlin.coroutines.Continuation<? super RemoveConversationByIdContinuation> continuation2) {
        this.this$0 = this$0;
        this.$conversationId = $conversationId;
        // The 2 matches the two arguments that Function2.invoke receives.
        super(2, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(final Object o, @NotNull final kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new RemoveConversationByIdContinuation(this.this$0, this.$conversationId, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call runs on a new instance, so only the captured context and id are shared. The
        // scope argument is cast but not otherwise used.
        return ((RemoveConversationByIdContinuation) (Object) this.create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        // A failed result is rethrown before storage.a is reached, so nothing is removed on
        // failure.
        kotlin.ResultKt.throwOnFailure(o);
        this.this$0.storage.a(this.$conversationId);
        return Unit.INSTANCE;
    }
}
