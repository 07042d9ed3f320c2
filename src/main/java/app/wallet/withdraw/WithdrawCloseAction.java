/*
 * A no-argument callback that sends the ShowBankListDialog intent to the handler supplied at
 * construction and returns Unit; each call sends the same singleton and keeps no state.
 */
package app.wallet.withdraw;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawCloseAction extends Lambda implements Function0 {
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    public WithdrawCloseAction(WithdrawEffectHandler handler) {
        super(0);

        this.onAction = handler;
    }

    public final Object invoke() {
        this.onAction.invoke(WithdrawViewModel.WithdrawIntent.ShowBankListDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
