/*
 * Renders one row of a lazy list of campaigns. invoke gets the item scope, the row index, the
 * Composer and a dirty mask, and records in the mask whether scope and index changed. It then
 * either skips the row or looks up the CacheCampaignDetail at that index and draws it with
 * CampaignLastSeenItem, passing $onEvent through.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.cache.entity.CacheCampaignDetail;
import app.compose.scope.ItemKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CampaignItemRenderer extends Lambda implements Function4 {
    public final List $campaigns;
    public final Function1 $onEvent;

    public CampaignItemRenderer(List $campaigns, Function1 $onEvent) {
        super(4);
        this.$campaigns = $campaigns;
        this.$onEvent = $onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemKey scope = (ItemKey) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int $dirty = ((Number) obj4).intValue();
        int $dirty2;
        // When bits 0xe of the incoming mask are zero, the caller gave no state for scope, so
        // composer.changed decides: 4 if it changed, 2 if not.
        if (($dirty & 0xe) == 0) {
            $dirty2 = (composer.changed(scope) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        // Same test for the index in bits 0x70: 32 if it changed, 16 if not.
        if (($dirty & 0x70) == 0) {
            $dirty2 |= composer.changed(index) ? 32 : 16;
        }
        // skip the item when neither scope nor index changed
        if (($dirty2 & 0x2db) == 146 && composer.getSkipping()) {
            // Reached only when the masked value is exactly 146, which is 128+16+2, so the
            // caller's bit 128 must also be set; with scope and index unchanged but bit 128 clear
            // the value is 18 and the row is drawn.
            composer.skipToGroupEnd();
        } else {
            // get(index) throws IndexOutOfBoundsException when the index lies outside $campaigns.
            CacheCampaignDetail item = (CacheCampaignDetail) this.$campaigns.get(index);
            composer.startReplaceableGroup(-129712069);
            // Only the index bits 0x70 of the mask are forwarded, with 8 ORed in; the scope bits
            // are dropped because CampaignLastSeenItem takes no scope.
            CampaignLastSeenItemKt.CampaignLastSeenItem(item, index, this.$onEvent, composer, $dirty2 & 0x70 | 8);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
