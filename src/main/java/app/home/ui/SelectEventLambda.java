/*
 * A no-argument callback that passes one DoaData item, captured at construction, to a handler that
 * takes that item type.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectEventLambda extends Lambda implements Function0 {
    public final Function1<DoaItemViewModel.DoaData, Unit> onEvent;
    public final DoaItemViewModel.DoaData item;

    public SelectEventLambda(Function1<? super DoaItemViewModel.DoaData, Unit> function, DoaItemViewModel.DoaData doaData) {
        super(0);
        // The unchecked cast narrows the wildcard handler type; the handler only ever receives the
        // stored item.
        this.onEvent = (Function1<DoaItemViewModel.DoaData, Unit>) function;
        this.item = doaData;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(this.item);
        return Unit.INSTANCE;
    }
}
