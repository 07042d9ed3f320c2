/*
 * Renders one campaign card per lazy-list item. The index picks a CampaignDisplay from the
 * captured list, and the card's click action, CampaignPopularClickAction, carries that item, its
 * index and the captured callback.
 */
package search.ui2;

import app.campaign.card.CampaignCardKt;
import app.campaign.card.CampaignDisplay;

import functions.FourArgFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import lazylist.ItemKey;

import androidx.compose.runtime.Composer;

public final class CampaignItemsListContent extends Lambda implements FourArgFunction {

    public final List items;
    public final Function1 onItemClick;

    public CampaignItemsListContent(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke3(Object itemKey, Object index, Object composer, Object flags) {
        ItemKey items = (ItemKey) itemKey;
        int intValue = ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int intValue2 = ((Number) flags).intValue();
        // Bits masked by 14 hold the item key's change state. When the caller left them unset, the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded. The mask 112 does the
        // same for the index, with 32 or 16.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer2.changed(items) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        // With a caller value of 0 and both arguments unchanged, the flags are 18, and 18 & 731 is
        // 18, not 146, so the card is still composed.
        if ((intValue2 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The index must lie within the list, or get throws.
            CampaignDisplay campaignDisplay = (CampaignDisplay) this.items.get(intValue);
            composer2.startReplaceableGroup(-266666533);
            CampaignCardKt.CampaignCard(campaignDisplay, new CampaignPopularClickAction(intValue, campaignDisplay, this.onItemClick), composer2, 8);
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

}
