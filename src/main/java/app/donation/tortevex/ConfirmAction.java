/*
 * Click handler that asks to retry the info-box category. Each invoke sends
 * MainEvent.RetryInfoBoxCategoryClicked to the callback captured at construction.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<MainEvent, Unit> $onConfirm;

    public ConfirmAction(Function1<? super MainEvent, Unit> function1) {
        super(0);
        this.$onConfirm = (Function1<MainEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The event is a shared singleton, so the callback cannot tell two clicks apart by the
        // object it receives.
        this.$onConfirm.invoke(MainEvent.RetryInfoBoxCategoryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
