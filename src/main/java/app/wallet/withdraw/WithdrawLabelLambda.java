/*
 * Invokes WithdrawFormKt.bankDestinationField with a string, a BankInputState and the intent
 * handler captured at construction, passing the invoking Composer.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bank.input.BankInputState;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawLabelLambda extends Lambda implements Function2 {
    public final String text;
    public final BankInputState style;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;
    public final int changedBits;

    /**
     * The BankInputState is stored in a field named style; the handler is widened to Function1 and
     * cast back in invoke, which cannot fail because this constructor is the only writer.
     */
    public WithdrawLabelLambda(String str, BankInputState inputState, WithdrawEffectHandler handler, int i) {
        super(2);

        this.text = str;
        this.style = inputState;
        this.onAction = handler;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The incoming int is ignored; the mask is changedBits with bit 0 forced on, e.g. 6
        // becomes 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        String str = this.text;
        BankInputState style = this.style;
        Function1<WithdrawViewModel.WithdrawIntent, Unit> action = this.onAction;
        WithdrawFormKt.bankDestinationField(str, style, (WithdrawEffectHandler) action, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }
}
