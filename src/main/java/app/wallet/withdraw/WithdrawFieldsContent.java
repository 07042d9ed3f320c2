/*
 * Invokes WithdrawActivityViewKt.HandleSideEffect with an Effect, a ScaffoldState, a y0_2 value
 * and the intent handler captured at construction, passing the invoking Composer. The arguments
 * reach HandleSideEffect in constructor order.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import D.y0_2;

import androidx.compose.material.ScaffoldState;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawFieldsContent extends Lambda implements Function2 {
    public final WithdrawViewModel.Effect balance;
    public final ScaffoldState modifier;
    public final y0_2 textStyle;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;
    public final int changedBits;

    /**
     * The ScaffoldState is kept in a field named modifier and the y0_2 value in one named
     * textStyle; the handler is stored as Function1 and cast back in invoke, which holds because
     * only this constructor sets it.
     */
    public WithdrawFieldsContent(WithdrawViewModel.Effect balance, ScaffoldState modifier, y0_2 textStyle, WithdrawEffectHandler handler, int i) {
        super(2);

        this.balance = balance;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onAction = handler;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on, e.g. 8 becomes 9; the incoming int is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WithdrawViewModel.Effect effect = this.balance;
        ScaffoldState modifier = this.modifier;
        Function1<WithdrawViewModel.WithdrawIntent, Unit> invoke = this.onAction;
        y0_2 style = this.textStyle;
        WithdrawActivityViewKt.HandleSideEffect(effect, modifier, style, (WithdrawEffectHandler) invoke, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
