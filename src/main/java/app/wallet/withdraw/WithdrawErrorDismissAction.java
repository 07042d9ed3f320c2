/*
 * A no-argument callback that sends DismissErrorDialog to the handler captured at construction and
 * returns Unit; WithdrawErrorDialogLambda passes it to ConditionalDialog as the last of three
 * callbacks, after a cancel action that sends the same intent.
 */
package app.wallet.withdraw;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawErrorDismissAction extends Lambda implements Function0 {
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    public WithdrawErrorDismissAction(WithdrawEffectHandler handler) {
        super(0);

        this.onAction = handler;
    }

    public final Object invoke() {
        this.onAction.invoke(WithdrawViewModel.WithdrawIntent.DismissErrorDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
