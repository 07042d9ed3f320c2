/*
 * A no-argument click callback that calls a ReminderEventLambda with one DoaData item fixed at
 * construction.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegatedSelectLambda extends Lambda implements Function0 {
    public final Function1<DoaItemViewModel.DoaData, Unit> onEvent;
    public final DoaItemViewModel.DoaData item;

    public DelegatedSelectLambda(ReminderEventLambda reminder, DoaItemViewModel.DoaData doaData) {
        super(0);
        this.onEvent = reminder;
        this.item = doaData;
    }

    @Override
    public final Object invoke() {
        // The same item is sent on every call, and the listener's result is not used.
        this.onEvent.invoke(this.item);
        return Unit.INSTANCE;
    }
}
