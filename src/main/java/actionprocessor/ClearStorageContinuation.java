package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Clears this$0.storage. Each invoke builds a fresh instance through create, so calls share no
 * state.
 */
@ap.e_2(c = "zendesk.lorlavex.android.internal.user.UserStorage$clear$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearStorageContinuation extends ap.i_2 implements Function2 {
    public final UserActionContext this$0;

    public ClearStorageContinuation(final UserActionContext this$0, final Yo.a_2<? super ClearStorageContinuation> continuation2) {
        this.this$0 = this$0;
        super(2, (Yo.a_2) continuation2);
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(final Object o, @NotNull final Yo.a_2<?> continuation2) {
        return (Yo.a_2) new ClearStorageContinuation(this.this$0, (Yo.a_2) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ClearStorageContinuation) (Object) this.create((Hq.J_2) o, (Yo.a_2) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        // Nothing here suspends, so the work finishes in one call and Unit is returned at once.
        Uo.q_2.b(o);
        this.this$0.storage.clear();
        return Unit.a;
    }
}
