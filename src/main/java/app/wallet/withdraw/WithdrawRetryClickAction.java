/*
 * A no-argument callback that sends DoVerifyBankAccount to the handler captured at construction
 * and returns Unit; it holds no other state, so each call sends the same singleton intent.
 */
package app.wallet.withdraw;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawRetryClickAction extends Lambda implements Function0 {
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    public WithdrawRetryClickAction(WithdrawEffectHandler handler) {
        super(0);

        this.onAction = handler;
    }

    public final Object invoke() {
        this.onAction.invoke(WithdrawViewModel.WithdrawIntent.DoVerifyBankAccount.INSTANCE);
        return Unit.INSTANCE;
    }
}
