/*
 * Click action for one fundraiser row: when invoked it wraps the item's text and its index in an
 * OnRowClicked event and passes that event to the list's event callback.
 */
package app.campaign.fundraiserlist;

import app.campaign.screen.CampaignDetailFundraiserItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageActionLambda extends Lambda implements Function0 {

    public final Function1<FundraiserListEvent, Unit> callback;
    /**
     * Read only inside invoke, so the event carries whatever getText returns when the click fires,
     * not at construction.
     */
    public final LabelSource source;
    public final int index;

    public PageActionLambda(Function1 function1, CampaignDetailFundraiserItemViewModel campaignDetailFundraiserItemViewModel, int i) {
        super(0);
        this.callback = function1;
        this.source = campaignDetailFundraiserItemViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new OnRowClicked(source.getText(), index));
        return Unit.INSTANCE;
    }
}
