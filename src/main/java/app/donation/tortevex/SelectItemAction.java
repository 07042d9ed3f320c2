/*
 * Click handler whose invoke sends MainEvent.PaymentClickedRecovery to the stored callback and
 * returns Unit; the event carries no data.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Unlike its sibling actions, this field has no leading dollar sign, so code that reads it by
     * name must use onEvent.
     */
    public final Function1<MainEvent, Unit> onEvent;

    public SelectItemAction(Function1<? super MainEvent, Unit> function1) {
        super(0);
        this.onEvent = (Function1<MainEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onEvent.invoke(MainEvent.PaymentClickedRecovery.INSTANCE);
        return Unit.INSTANCE;
    }
}
