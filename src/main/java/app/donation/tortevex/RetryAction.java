/*
 * Click handler that asks for a wallet reload. Each invoke sends MainEvent.RetryWalletClicked to
 * the callback captured at construction and returns Unit.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<MainEvent, Unit> $onRetry;

    public RetryAction(Function1<? super MainEvent, Unit> function1) {
        super(0);
        this.$onRetry = (Function1<MainEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Nothing here filters repeats, so every click reaches the callback.
        this.$onRetry.invoke(MainEvent.RetryWalletClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
