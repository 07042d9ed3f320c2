/*
 * On invoke, reads the item's filter queries and sends them to onEvent wrapped in
 * FeedAction.OnFilterClick. The queries are read at click time rather than at construction.
 */
package app.home.ui;

import app.doa.CampaignSortFilterItemViewModel;
import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueChangedAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final Function1<FeedAction, Unit> onEvent;
    public final CampaignSortFilterItemViewModel item;

    public ValueChangedAction(CampaignSortFilterItemViewModel item, Function1 onEvent) {
        super(0);
        this.onEvent = onEvent;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        final FeedAction.OnFilterClick filterQueries = new FeedAction.OnFilterClick(this.item.getFilterQueries());
        this.onEvent.invoke(filterQueries);
        return Unit.INSTANCE;
    }
}
