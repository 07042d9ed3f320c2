/*
 * No-argument click handler for one campaign row: it sends the held event callback an
 * OnCampaignClick carrying the campaign's id as a string and the row's position.
 */
package com.alvitec.android.campaign.campaignlist.v2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignListItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<CampaignListUiEvent, Unit> $onEvent;
    public final CampaignListItem $this_CampaignItem;
    public final int $index;

    public CampaignListItemClickAction(Function1 function0, CampaignListItem.CampaignItem campaignItem, int i) {
        super(0);
        this.$onEvent = function0;
        this.$this_CampaignItem = campaignItem;
        this.$index = i;
    }

    @Override
    public final Unit invoke() {
        // The position is one-based, so index 0 is sent as 1. The cast holds because the
        // constructor only accepts a CampaignItem.
        this.$onEvent.invoke(new CampaignListUiEvent.OnCampaignClick(String.valueOf(((CampaignListItem.CampaignItem) this.$this_CampaignItem).getCampaign().getId()), this.$index + 1));
        return Unit.INSTANCE;
    }
}
