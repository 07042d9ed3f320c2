/*
 * Click handler for an item in the Zenlavio recommendation section. Invoking it sends an
 * OnZenlavioClick to the search handler holding the item's secondaryId, the index captured at
 * construction and ZENLAVIO_RECOMMENDATION.
 */
package search.ui2;

import app.campaign.card.ZenlavioDisplay;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import search.tracking.SearchCampaignerSection;

public final class ZenlavioRecommendationClickAction extends Lambda implements Function0 {

    public final Function1<SearchAction, Unit> onSelect;
    public final ZenlavioDisplay item;
    public final int index;

    public ZenlavioRecommendationClickAction(SearchActionHandler searchActionHandler, ZenlavioDisplay zenlavioDisplay, int i) {
        super(0);
        this.onSelect = searchActionHandler;
        this.item = zenlavioDisplay;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The item is identified by secondaryId, whereas the campaign click actions send the
        // campaign's id field.
        String secondaryId = this.item.secondaryId;
        SearchCampaignerSection searchZenlavioSection = SearchCampaignerSection.ZENLAVIO_RECOMMENDATION;
        int i = this.index;
        SearchAction.OnZenlavioClick searchAction = new SearchAction.OnZenlavioClick(secondaryId, i, searchZenlavioSection);
        this.onSelect.invoke(searchAction);
        return Unit.INSTANCE;
    }

}
