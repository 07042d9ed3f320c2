/*
 * Recompose callback that draws UpdateListBottomSheet again with the state and click handler
 * captured at construction.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.campaign.updatelist.CampaignDetailAction;

public final class CampaignUpdateListRecomposeLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Function1<CampaignDetailAction, Unit> $onClick;
    public final CampaignDetailViewModel.LoadingState $state;

    public CampaignUpdateListRecomposeLambda(CampaignDetailViewModel.LoadingState loadingState, Function1 function1, int i) {
        super(2);
        this.$state = loadingState;
        this.$onClick = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before the call. The integer argument given to invoke is only cast, and its value does
        // not feed this call.
        UpdateListScreens.UpdateListBottomSheet(this.$state, this.$onClick, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
