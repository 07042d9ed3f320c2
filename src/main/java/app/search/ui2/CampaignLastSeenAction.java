/*
 * Click handler for a campaign row in search history. When invoked, it builds a
 * SearchAction.OnCampaignClick from the campaign id as text, the stored row index and the
 * FROM_SEARCH_HISTORY source, and passes it to $onEvent.
 */
package app.search.ui2;

import app.cache.entity.CacheCampaignDetail;
import search.types.CampaignSource;

import com.alvitec.android.search.feature.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CampaignLastSeenAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> $onEvent;
    public final CacheCampaignDetail $campaign;
    public final int $index;

    public CampaignLastSeenAction(Function1<? super SearchAction, Unit> $onEvent, CacheCampaignDetail $campaign, int $index) {
        super(0);
        // Unchecked cast that narrows the wildcard type so that invoke can pass an action in.
        this.$onEvent = (Function1<SearchAction, Unit>) $onEvent;
        this.$campaign = $campaign;
        this.$index = $index;
    }

    @Override
    public final Object invoke() {
        // The id is read when the click happens, not when the handler is built.
        String id = String.valueOf(this.$campaign.getId());
        CampaignSource source = CampaignSource.FROM_SEARCH_HISTORY;
        int index = this.$index;
        SearchAction.OnCampaignClick action = new SearchAction.OnCampaignClick(id, index, source);
        this.$onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
