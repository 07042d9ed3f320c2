/*
 * A click callback that the clickable modifier builds for a DoaData item; invoking it calls the
 * captured DoaEventLambda with that item.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardSelectLambda extends Lambda implements Function0 {
    /**
     * Typed as a raw Function1, so invoke passes the item without any generic type check.
     */
    public final Function1 onEvent;
    public final DoaItemViewModel.DoaData item;

    public ForwardSelectLambda(DoaEventLambda doaEvent, DoaItemViewModel.DoaData doaData) {
        super(0);
        this.onEvent = doaEvent;
        this.item = doaData;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(this.item);
        return Unit.INSTANCE;
    }
}
