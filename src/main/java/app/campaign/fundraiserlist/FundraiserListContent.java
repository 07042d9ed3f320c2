/*
 * Re-runs the FundraiserList composable with the campaign type, header flag, view model and event
 * callback captured when the object is built. Compose calls it with a Composer and an int; the int
 * is read and ignored, and the captured change flags are passed on instead.
 */
package app.campaign.fundraiserlist;

import androidx.compose.runtime.Composer;

import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListKt;
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel;

import com.alvitec.commonmodel.CampaignType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FundraiserListContent extends Lambda implements Function2 {

    public final CampaignType campaignType;
    public final boolean showHeader;
    public final FundraiserListViewModel state;
    public final Function1<FundraiserListEvent, Unit> onSelect;
    /**
     * Change flags given at construction; invoke ORs in bit 0, so captured 6 becomes 7, before
     * updateChangedFlags adjusts them.
     */
    public final int changedBits;

    public FundraiserListContent(CampaignType campaignType, boolean showHeader, FundraiserListViewModel state, Function1 onSelect, int changed) {
        super(2);
        this.campaignType = campaignType;
        this.showHeader = showHeader;
        this.state = state;
        this.onSelect = onSelect;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FundraiserListKt.FundraiserList(campaignType, showHeader, state, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
