/*
 * A no-argument callback that sends ReloadBalance to the handler captured at construction and
 * returns Unit; WithdrawErrorDialogLambda remembers one and passes it to ConditionalDialog between
 * the cancel and dismiss callbacks.
 */
package app.wallet.withdraw;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawErrorRetryAction extends Lambda implements Function0 {
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    public WithdrawErrorRetryAction(WithdrawEffectHandler handler) {
        super(0);

        this.onAction = handler;
    }

    public final Object invoke() {
        this.onAction.invoke(WithdrawViewModel.WithdrawIntent.ReloadBalance.INSTANCE);
        return Unit.INSTANCE;
    }
}
