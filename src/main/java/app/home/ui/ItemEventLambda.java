/*
 * No-argument callback that sends an OnLoadMoreResult action, built from the captured sort/filter
 * item's id, to the stored event handler.
 */
package app.home.ui;

import app.doa.CampaignSortFilterItemViewModel;
import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemEventLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final CampaignSortFilterItemViewModel $item;
    public final Function1<FeedAction, Unit> $onEvent;

    public ItemEventLambda(CampaignSortFilterItemViewModel campaignSortFilterItemViewModel, Function1 function1) {
        super(0);
        this.$onEvent = function1;
        this.$item = campaignSortFilterItemViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getId is read at invoke time, not at construction, so the id sent is whatever the item
        // reports when the callback fires.
        this.$onEvent.invoke(new FeedAction.OnLoadMoreResult(this.$item.getId()));
        return Unit.INSTANCE;
    }
}
