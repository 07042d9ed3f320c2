/*
 * A click callback bound to one Sort option. Each call sends an OnSortClick event carrying that
 * sort's name to onSelect.
 */
package app.payment.dialog;

import app.campaign.model2.Sort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function0 {
    public final Function1<FilterEvent, Unit> $onSelect;
    public final Sort $state;

    public ConfirmAction(Function1<? super FilterEvent, Unit> $onSelect, Sort $state) {
        super(0);
        this.$onSelect = (Function1<FilterEvent, Unit>) $onSelect;
        this.$state = $state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1<FilterEvent, Unit> function1 = this.$onSelect;
        Sort sort = this.$state;
        // Only the name goes into the event, so the receiver identifies the chosen sort by name
        // and never sees the Sort object.
        FilterEvent event = new FilterEvent.OnSortClick(sort.name);
        function1.invoke(event);
        return Unit.INSTANCE;
    }

}
