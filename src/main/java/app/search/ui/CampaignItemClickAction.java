/*
 * A no-argument click callback for one campaign result. It captures the campaign, its position and
 * a CampaignSource when built, and each call sends a fresh OnCampaignClick event to the search
 * handler.
 */
package app.search.ui;

import search.types.CampaignSource;

import app.campaign.card.CampaignDisplay;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final CampaignDisplay campaign;
    public final int index;
    public final Function1<SearchAction, Unit> onClick;
    public final CampaignSource type;

    public CampaignItemClickAction(SearchActionHandler onClick, CampaignDisplay campaign, int i, CampaignSource clickType) {
        super(0);
        this.onClick = onClick;
        this.campaign = campaign;
        this.index = i;
        this.type = clickType;
    }

    @Override
    public final Unit invoke() {
        Function1<SearchAction, Unit> onClick = this.onClick;
        // The event carries only the campaign's id, which getId reads at click time, not the
        // object itself. index and type are the values fixed at construction.
        SearchAction.OnCampaignClick event = new SearchAction.OnCampaignClick(this.campaign.getId(), this.index, type);
        onClick.invoke(event);
        return Unit.INSTANCE;
    }
}
