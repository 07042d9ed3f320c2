/*
 * Invokes WithdrawActivityViewKt.WithdrawBottomSheet with a state snapshot, a one-shot Effect
 * holder, the intent handler and a back callback captured at construction, passing the invoking
 * Composer. Unlike WithdrawContentLambda, it holds plain values rather than Compose states, so
 * each run uses the same captured values.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import mvi.OnceValueHolder;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawStateContent extends Lambda implements Function2 {
    public final WithdrawViewModel.WithdrawState state;
    public final OnceValueHolder<WithdrawViewModel.Effect> errorState;
    public final Function0<Unit> onBack;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;
    public final int changedBits;

    /**
     * The handler comes before the back callback, here and in WithdrawBottomSheet; it is stored as
     * Function1 and cast back in invoke, which holds because only this constructor sets it.
     */
    public WithdrawStateContent(WithdrawViewModel.WithdrawState state, OnceValueHolder<WithdrawViewModel.Effect> effect, WithdrawEffectHandler handler, Function0<Unit> back, int i) {
        super(2);

        this.state = state;
        this.errorState = effect;
        this.onAction = handler;
        this.onBack = back;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changedBits is forced on, e.g. 2 becomes 3; the incoming int is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WithdrawViewModel.WithdrawState withdrawState = this.state;
        OnceValueHolder<WithdrawViewModel.Effect> effect = this.errorState;
        Function1<WithdrawViewModel.WithdrawIntent, Unit> action = this.onAction;
        Function0<Unit> onBack = this.onBack;
        WithdrawActivityViewKt.WithdrawBottomSheet(withdrawState, effect, (WithdrawEffectHandler) action, onBack, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
