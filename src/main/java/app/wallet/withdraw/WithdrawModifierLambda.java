/*
 * Invokes WithdrawFormKt.withdrawCard with a Modifier, a TransferSectionItem and the intent
 * handler captured at construction, passing the invoking Composer.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawModifierLambda extends Lambda implements Function2 {
    public final TransferSectionItem state;
    public final Modifier modifier;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;
    public final int changedBits;

    /**
     * The item is stored in a field named state, and both this constructor and withdrawCard take
     * the modifier first; the handler is kept as Function1 and cast back in invoke, which holds
     * because only this constructor sets it.
     */
    public WithdrawModifierLambda(Modifier modifier, TransferSectionItem item, WithdrawEffectHandler handler, int i) {
        super(2);
        this.modifier = modifier;
        this.state = item;
        this.onAction = handler;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored; bit 0 of changedBits is forced on, e.g. 0 becomes 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        TransferSectionItem state = this.state;
        Function1<WithdrawViewModel.WithdrawIntent, Unit> action = this.onAction;
        WithdrawFormKt.withdrawCard(modifier, state, (WithdrawEffectHandler) action, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
