/*
 * A zero-argument action that sends the shared DismissBankDialog intent to the withdraw event
 * handler each time it is invoked and returns Unit. It holds no other state, so one instance can
 * be reused.
 */
package wallet.withdraw;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import withdraw.WithdrawViewModel.WithdrawIntent;
import withdraw.WithdrawViewModel.WithdrawIntent.DismissBankDialog;

public final class DismissEventAction extends Lambda implements Function0 {
    public final Function1<WithdrawIntent, Unit> $onEvent;

    public DismissEventAction(WithdrawEffectHandler withdrawEffectHandler) {
        super(0);
        this.$onEvent = withdrawEffectHandler;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(DismissBankDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
