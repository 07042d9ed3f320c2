/*
 * A callback with no arguments that sends the OnFilterApply event to onSelect on every call,
 * without adding any filter or sort state.
 */
package app.payment.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function1<FilterEvent, Unit> $onSelect;

    public DismissAction(Function1<? super FilterEvent, Unit> $onSelect) {
        super(0);
        this.$onSelect = (Function1<FilterEvent, Unit>) $onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1<FilterEvent, Unit> function1 = this.$onSelect;
        // A shared single instance, not a new event for each call.
        FilterEvent event = FilterEvent.OnFilterApply.INSTANCE;
        function1.invoke(event);
        return Unit.INSTANCE;
    }

}
