package app.location.ui;

import I.b_2;

import S.K0_2;
import S.n0_2;
import S.o0_2;

import Uo.f_2;

import a0.l_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.e_2;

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

import ip.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.theme2.Card;

/**
 * Draws one row per index: switching 0 renders PrayLocation rows, and any other value renders
 * HomeCampaign cards.
 */
public final class PrayLocationItemRenderer extends s_2 implements o_2 {
    public final f_2 onItemAction;
    public final List items;
    public final int switching;

    public PrayLocationItemRenderer(List list, s_2 lambda, int switching) {
        super(4);
        this.switching = switching;
        this.items = list;
        this.onItemAction = lambda;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        int index = ((Number) p2).intValue();
        switch (this.switching) {
            case 0:
                b_2 itemScope = (b_2) p1;
                int changedFlags = ((Number) p4).intValue();
                l_2 composer = (l_2) p3;
                // Adds change bits for the item scope and the index when the caller left them unset.
                int dirty = changedFlags;
                if ((changedFlags & 14) == 0) {
                    dirty = (composer.I(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((changedFlags & 112) == 0) {
                    dirty = (composer.c(index) ? 32 : 16) | dirty;
                }
                if ((dirty & 731) != 146 || !composer.h()) {
                    // items must hold PrayLocation here, or the cast throws.
                    final PrayLocation prayLocation = (PrayLocation) this.items.get(index);
                    composer.u(1843426970);
                    // Each row gets its own LocationSelectLambda bound to that location, so
                    // invoking it reports that row's location.
                    LocationScreenKt.LocationItem(prayLocation.name, new LocationSelectLambda((LocationMainEventHandler) ((Function1) this.onItemAction), prayLocation), composer, 0);
                    K0_2.a(i_2.c(e_2.a_2.b, 1.0f), Card.cardColors((n0_2) composer.w(o0_2.a_6)), 1, 0.0f, composer, 390, 8);
                    composer.H();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                b_2 itemScope2 = (b_2) p1;
                int changedFlags2 = ((Number) p4).intValue();
                l_2 composer2 = (l_2) p3;
                int dirty2 = changedFlags2;
                if ((changedFlags2 & 14) == 0) {
                    dirty2 = (composer2.I(itemScope2) ? 4 : 2) | changedFlags2;
                }
                if ((changedFlags2 & 112) == 0) {
                    dirty2 |= composer2.c(index) ? 32 : 16;
                }
                if ((dirty2 & 731) != 146 || !composer2.h()) {
                    HomeCampaign campaign = (HomeCampaign) this.items.get(index);
                    composer2.u(-1509206137);
                    // Only isFeatured == 1 counts as featured; 0 or any other value yields
                    // DEFAULT.
                    HomeCampaignType displayType = campaign.isFeatured == 1 ? HomeCampaignType.FEATURED : HomeCampaignType.DEFAULT;
                    // index == 0 is true only for the first row.
                    CampaignCardKt.LandscapeCampaignCard(CampaignMapper.toCampaignModel2(campaign, index == 0), new LogEventLambda((DispatchLambda3) (n_2) this.onItemAction, campaign, index, displayType), null, composer2, 8, 4);
                    K0_2.a(null, Card.cardColors((n0_2) composer2.w(o0_2.a_6)), 0.0f, 0.0f, composer2, 0, 13);
                    composer2.H();
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
