/*
 * A no-argument callback that sends SendRefund to the given handler and returns Unit. It accepts
 * any Function1 over WithdrawIntent, so, unlike its sibling actions, it needs no
 * WithdrawEffectHandler and no cast.
 */
package app.wallet.withdraw;


import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    public WithdrawSubmitAction(Function1<WithdrawViewModel.WithdrawIntent, Unit> handler) {
        super(0);

        this.onAction = handler;
    }

    public final Unit invoke() {
        this.onAction.invoke(WithdrawViewModel.WithdrawIntent.SendRefund.INSTANCE);
        return Unit.INSTANCE;
    }
}
