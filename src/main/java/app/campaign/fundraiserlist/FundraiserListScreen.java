/*
 * Re-runs the FundraiserItem composable for one fundraiser row with the captured campaign type,
 * loading flag, item view model and click action. The Composer comes from invoke's first argument;
 * the second int is converted and discarded, because the captured change flags are passed on
 * instead.
 */
package app.campaign.fundraiserlist;

import androidx.compose.runtime.Composer;

import app.campaign.screen.CampaignDetailFundraiserItemViewModel;

import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListKt;

import com.alvitec.commonmodel.CampaignType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FundraiserListScreen extends Lambda implements Function2 {

    public final CampaignType campaignType;
    public final boolean isLoading;
    public final CampaignDetailFundraiserItemViewModel campaignState;
    public final Function0<Unit> onAction;
    /**
     * Flags given at construction; invoke sets bit 0 on them, so 4 becomes 5, then passes the
     * result through updateChangedFlags.
     */
    public final int changedBits;

    public FundraiserListScreen(CampaignType campaignType, boolean isLoading, CampaignDetailFundraiserItemViewModel campaignState, Function0 onAction, int changed) {
        super(2);
        this.campaignType = campaignType;
        this.isLoading = isLoading;
        this.campaignState = campaignState;
        this.onAction = onAction;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FundraiserListKt.FundraiserItem(campaignType, isLoading, campaignState, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
