/*
 * Click handler for a campaign card in the popular section. When invoked, it wraps the card's id,
 * its list index and CAMPAIGN_POPULAR in an OnCampaignClick action and passes that to the stored
 * callback.
 */
package search.ui2;

import app.campaign.card.CampaignDisplay;

import com.alvitec.android.search.feature.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import search.tracking.SearchCampaignSection;

public final class CampaignPopularClickAction extends Lambda implements Function0 {

    public final Function1<SearchAction, Unit> onClick;
    public final CampaignDisplay item;
    public final int index;

    public CampaignPopularClickAction(int i, CampaignDisplay campaignDisplay, Function1 onClick) {
        super(0);
        this.onClick = onClick;
        this.item = campaignDisplay;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        String id = this.item.id;
        SearchCampaignSection searchCampaignSection = SearchCampaignSection.CAMPAIGN_POPULAR;
        int i = this.index;
        // The index is the one captured at construction, so the handler sees the position the card
        // had when this action was built.
        SearchAction.OnCampaignClick searchAction = new SearchAction.OnCampaignClick(id, i, searchCampaignSection);
        this.onClick.invoke(searchAction);
        return Unit.INSTANCE;
    }

}
