/*
 * A click callback bound to one Filter. Each call wraps that filter's name in an OnFilterClick
 * event and passes the event to onSelect.
 */
package app.payment.dialog;

import app.campaign.model2.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickEventAction extends Lambda implements Function0 {
    public final Function1<FilterEvent, Unit> $onSelect;
    public final Filter $state;

    public ClickEventAction(Function1<? super FilterEvent, Unit> $onSelect, Filter $state) {
        super(0);
        this.$onSelect = (Function1<FilterEvent, Unit>) $onSelect;
        this.$state = $state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1<FilterEvent, Unit> function1 = this.$onSelect;
        Filter filter = this.$state;
        // The name is read when the callback runs, not when it is built, so the event holds the
        // stored Filter's name field as it is at click time.
        FilterEvent event = new FilterEvent.OnFilterClick(filter.name);
        function1.invoke(event);
        return Unit.INSTANCE;
    }

}
