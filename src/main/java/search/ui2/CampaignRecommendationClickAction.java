/*
 * Click handler for a card in the campaign recommendation section. Invoking it sends an
 * OnCampaignClick with the campaign id, the captured index and CAMPAIGN_RECOMMENDATION to the
 * search action handler.
 */
package search.ui2;

import app.campaign.card.CampaignDisplay;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import search.tracking.SearchCampaignSection;

public final class CampaignRecommendationClickAction extends Lambda implements Function0 {

    public final Function1<SearchAction, Unit> onSelect;
    public final CampaignDisplay item;
    public final int index;

    public CampaignRecommendationClickAction(SearchActionHandler searchActionHandler, CampaignDisplay campaignDisplay, int i) {
        super(0);
        // The handler is kept as a plain SearchAction callback, which is all that invoke needs.
        this.onSelect = searchActionHandler;
        this.item = campaignDisplay;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        String id = this.item.id;
        SearchCampaignSection searchCampaignSection = SearchCampaignSection.CAMPAIGN_RECOMMENDATION;
        int i = this.index;
        // A new action object is built on each click.
        SearchAction.OnCampaignClick searchAction = new SearchAction.OnCampaignClick(id, i, searchCampaignSection);
        this.onSelect.invoke(searchAction);
        return Unit.INSTANCE;
    }

}
