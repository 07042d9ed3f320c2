package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Removes the stored entry for $conversationId. Each invoke builds a fresh instance through
 * create, so repeated calls share no state.
 */
@ap.e_2(c = "zendesk.lorlavex.android.internal.user.UserStorage$removeConversationById$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class RemoveConversationByIdContinuation extends ap.i_2 implements Function2 {
    public final String $conversationId;
    public final UserActionContext this$0;

    public RemoveConversationByIdContinuation(final UserActionContext this$0, final String $conversationId, final Yo.a_2<? super RemoveConversationByIdContinuation> continuation2) {
        this.this$0 = this$0;
        this.$conversationId = $conversationId;
        super(2, (Yo.a_2) continuation2);
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(final Object o, @NotNull final Yo.a_2<?> continuation2) {
        return (Yo.a_2) new RemoveConversationByIdContinuation(this.this$0, this.$conversationId, (Yo.a_2) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RemoveConversationByIdContinuation) (Object) this.create((Hq.J_2) o, (Yo.a_2) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        Uo.q_2.b(o);
        // This runs in one step with no suspension, then returns Unit.
        this.this$0.storage.a(this.$conversationId);
        return Unit.a;
    }
}
