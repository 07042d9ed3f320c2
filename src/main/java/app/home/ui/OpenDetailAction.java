/*
 * On invoke, reads the item's sort queries and sends them to onEvent wrapped in
 * FeedAction.OnSortClick. The queries are read at click time, not when the action is constructed.
 */
package app.home.ui;

import app.doa.CampaignSortFilterItemViewModel;
import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenDetailAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final Function1<FeedAction, Unit> onEvent;
    public final CampaignSortFilterItemViewModel item;

    public OpenDetailAction(CampaignSortFilterItemViewModel item, Function1 onEvent) {
        super(0);
        this.onEvent = onEvent;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        final FeedAction.OnSortClick sortQueries = new FeedAction.OnSortClick(this.item.getSortQueries());
        this.onEvent.invoke(sortQueries);
        return Unit.INSTANCE;
    }
}
