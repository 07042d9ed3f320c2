package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Writes one zs.j_2 to storage. Each invoke builds a fresh instance through create, so calls share
 * no state.
 */
@ap.e_2(c = "zendesk.lorlavex.android.internal.user.UserStorage$saveConversation$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class SaveConversationContinuation extends ap.i_2 implements Function2 {
    public final zs.j_2 $conversation;
    public final UserActionContext this$0;

    public SaveConversationContinuation(final UserActionContext this$0, final zs.j_2 $conversation, final Yo.a_2<? super SaveConversationContinuation> continuation2) {
        this.this$0 = this$0;
        this.$conversation = $conversation;
        super(2, (Yo.a_2) continuation2);
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(final Object o, @NotNull final Yo.a_2<?> continuation2) {
        return (Yo.a_2) new SaveConversationContinuation(this.this$0, this.$conversation, (Yo.a_2) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveConversationContinuation) (Object) this.create((Hq.J_2) o, (Yo.a_2) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        Uo.q_2.b(o);
        // The entry is keyed by $conversation.a and stored under zs.j_2, the same class
        // GetConversationContinuation reads it back with.
        this.this$0.storage.b(this.$conversation.a, this.$conversation, zs.j_2.class);
        return Unit.a;
    }
}
