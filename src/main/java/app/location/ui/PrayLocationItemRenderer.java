/*
 * A four-argument item renderer that draws the list entry at a given index; its arguments are an
 * item scope, an index, a Composer and changed flags. Switching 0 reads PrayLocation items and
 * renders a location row whose click sends LocationItemClicked through the captured handler. Any
 * other value reads HomeCampaign items and renders a landscape campaign card whose action goes
 * through LogEventLambda. Both cases fill in change bits, skip when nothing changed, and wrap
 * their output in one replaceable group.
 */
package app.location.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.DividerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import kotlin.Function;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.campaign.card.CampaignCardKt;
import app.campaign.model2.HomeCampaign;
import app.home.ui.CampaignMapper;
import app.home.ui.DispatchLambda3;
import app.home.ui.HomeCampaignType;
import app.home.ui.LogEventLambda;

import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;
import com.alvitec.android.islamic.service.domain.model.PrayLocation;

import app.functions2.n_2;
import app.functions2.o_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.theme2.Card;

public final class PrayLocationItemRenderer extends Lambda implements o_2 {
    /**
     * This must be a LocationMainEventHandler for case 0 and a DispatchLambda3 for the other case.
     * It is only cast when an item is actually drawn.
     */
    public final Function onItemAction;
    public final List items;
    public final int switching;

    public PrayLocationItemRenderer(List list, Lambda lambda, int switching) {
        super(4);
        this.switching = switching;
        this.items = list;
        this.onItemAction = lambda;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        // The index is read before the switch because both cases use it for the list lookup and
        // for the change check.
        int index = ((Number) p2).intValue();
        switch (this.switching) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) p1;
                int changedFlags = ((Number) p4).intValue();
                Composer composer = (Composer) p3;
                // Adds change bits for the item scope and the index when the caller left them unset.
                int dirty = changedFlags;
                if ((changedFlags & 14) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((changedFlags & 112) == 0) {
                    dirty = (composer.changed(index) ? 32 : 16) | dirty;
                }
                // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. For
                // example, p4 = 128 with an unchanged scope and index gives dirty = 146, so a
                // skipping composer skips. With p4 = 0, dirty is 18 and the row is drawn.
                if ((dirty & 731) != 146 || !composer.getSkipping()) {
                    // items.get throws for an index outside the list, and an element of another
                    // type fails the cast.
                    final PrayLocation prayLocation = (PrayLocation) this.items.get(index);
                    composer.startReplaceableGroup(1843426970);
                    LocationScreenKt.LocationItem(prayLocation.name, new LocationSelectLambda((LocationMainEventHandler) ((Function1) this.onItemAction), prayLocation), composer, 0);
                    DividerKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Card.cardColors((Colors) composer.consume(ColorsKt.getLocalColors())), 1, 0.0f, composer, 390, 8);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) p1;
                int changedFlags2 = ((Number) p4).intValue();
                Composer composer2 = (Composer) p3;
                int dirty2 = changedFlags2;
                if ((changedFlags2 & 14) == 0) {
                    dirty2 = (composer2.changed(itemScope2) ? 4 : 2) | changedFlags2;
                }
                if ((changedFlags2 & 112) == 0) {
                    dirty2 |= composer2.changed(index) ? 32 : 16;
                }
                if ((dirty2 & 731) != 146 || !composer2.getSkipping()) {
                    HomeCampaign campaign = (HomeCampaign) this.items.get(index);
                    composer2.startReplaceableGroup(-1509206137);
                    // A campaign counts as featured only when isFeatured is exactly 1; any other
                    // value gives DEFAULT.
                    HomeCampaignType displayType = campaign.isFeatured == 1 ? HomeCampaignType.FEATURED : HomeCampaignType.DEFAULT;
                    // index == 0 flags the first campaign for the mapper. The log action captures
                    // this row's campaign, index and display type.
                    CampaignCardKt.LandscapeCampaignCard(CampaignMapper.toCampaignModel(campaign, index == 0), new LogEventLambda((DispatchLambda3) (n_2) this.onItemAction, campaign, index, displayType), null, composer2, 8, 4);
                    DividerKt.a(null, Card.cardColors((Colors) composer2.consume(ColorsKt.getLocalColors())), 0.0f, 0.0f, composer2, 0, 13);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
