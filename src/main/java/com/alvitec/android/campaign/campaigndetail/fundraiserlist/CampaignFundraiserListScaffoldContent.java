/*
 * Composable content for the fundraiser list screen: it captures the event callback, campaign
 * type, enabled flag and the state holder. On each pass that is not skipped, it builds a new
 * FundraiserListScreen from them and hands it, with the composer, to the calls below.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.MutableState;

import com.alvitec.commonmodel.CampaignType;

import app.campaign.fundraiserlist.FundraiserListEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignFundraiserListScaffoldContent extends Lambda implements Function2 {
    public final Function1<FundraiserListEvent, Unit> $onAction;
    public final CampaignType $type;
    public final boolean $isEnabled;
    /**
     * The field is typed as State but always filled from the constructor's MutableState, which is
     * what makes the cast back to MutableState in invoke hold.
     */
    public final androidx.compose.runtime.State<FundraiserListViewModel.State> $state$delegate;

    public CampaignFundraiserListScaffoldContent(Function1 onAction, CampaignType campaignType, boolean flag, MutableState state) {
        super(2);
        this.$onAction = onAction;
        this.$type = campaignType;
        this.$isEnabled = flag;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // skip when nothing changed and the composer can skip this group
        if ((((Number) changedObject).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The holder itself is passed on, not a value read from it.
            MutableState<FundraiserListViewModel.State> state = (MutableState) this.$state$delegate;
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -500616418, new FundraiserListScreen(this.$onAction, this.$type, this.$isEnabled, state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
