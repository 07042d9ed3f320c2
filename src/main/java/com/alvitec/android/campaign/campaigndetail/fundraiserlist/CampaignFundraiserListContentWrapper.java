/*
 * Re-runs the fundraiser lazy list with what it captured: invoke passes the campaign type, the
 * enabled flag, the state, the event callback and the captured changed flags, along with the
 * composer it is given, to FundraiserListKt.FundraiserLazyList.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist;

import com.alvitec.commonmodel.CampaignType;

import app.campaign.fundraiserlist.FundraiserListEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignFundraiserListContentWrapper extends Lambda implements Function2 {
    public final FundraiserListViewModel.State $state;
    public final Function1<FundraiserListEvent, Unit> $onAction;
    public final CampaignType $type;
    public final boolean $isEnabled;
    public final int $$changed;

    /**
     * Parameters arrive as type, flag, state, callback, flags, which is also the order forwarded
     * to FundraiserLazyList, although the fields are declared in a different order.
     */
    public CampaignFundraiserListContentWrapper(CampaignType campaignType, boolean flag, FundraiserListViewModel.State state, Function1<? super FundraiserListEvent, Unit> onAction, int changed) {
        super(2);
        this.$type = campaignType;
        this.$isEnabled = flag;
        this.$state = state;
        this.$onAction = (Function1<FundraiserListEvent, Unit>) onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed argument to invoke is ignored. Bit 1 is forced on the captured flags, so 8
        // becomes 9.
        FundraiserListKt.FundraiserLazyList(this.$type, this.$isEnabled, this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
