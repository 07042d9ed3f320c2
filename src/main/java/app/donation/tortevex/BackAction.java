/*
 * Click handler that asks for a wallet top-up. Each invoke sends MainEvent.TopUpWalletClicked to
 * the event callback given at construction, then returns Unit.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<MainEvent, Unit> $onTopUp;

    public BackAction(Function1<? super MainEvent, Unit> function1) {
        super(0);
        this.$onTopUp = (Function1<MainEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The same singleton event goes out on every call, so repeated clicks produce identical
        // events.
        this.$onTopUp.invoke(MainEvent.TopUpWalletClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
