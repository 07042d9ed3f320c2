/*
 * Invokes WithdrawActivityViewKt.WithdrawScaffold with a withdraw state, an Effect, an intent
 * handler and a back callback captured at construction, passing through the invoking Composer.
 * Nothing is recomputed; each call replays the same captured arguments.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawBalanceContent extends Lambda implements Function2 {
    public final WithdrawViewModel.WithdrawState state;
    public final WithdrawViewModel.Effect balance;
    public final Function0<Unit> onBack;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;
    public final int changedBits;

    /**
     * The handler is stored widened to Function1 in onAction, and invoke casts it back to
     * WithdrawEffectHandler; the cast holds because this constructor is the only place onAction is
     * set.
     */
    public WithdrawBalanceContent(WithdrawViewModel.WithdrawState state, WithdrawViewModel.Effect balance, WithdrawEffectHandler handler, Function0<Unit> back, int i) {
        super(2);

        this.state = state;
        this.balance = balance;
        this.onAction = handler;
        this.onBack = back;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured mask is forced on before updateChangedFlags, e.g. 2
        // becomes 3; the incoming int is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WithdrawViewModel.WithdrawState withdrawState = this.state;
        WithdrawViewModel.Effect effect = this.balance;
        Function1<WithdrawViewModel.WithdrawIntent, Unit> action = this.onAction;
        Function0<Unit> onBack = this.onBack;
        WithdrawActivityViewKt.WithdrawScaffold(withdrawState, effect, (WithdrawEffectHandler) action, onBack, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
