/*
 * Composable body that draws UpdateListBottomSheet from the current value of a state holder and
 * the shared click handler.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.updatelist.CampaignDetailAction;

public final class CampaignUpdateListStateLambda extends Lambda implements Function2 {
    public final Function1<CampaignDetailAction, Unit> $onClick;
    public final androidx.compose.runtime.State<CampaignDetailViewModel.LoadingState> $stateHolder;

    public CampaignUpdateListStateLambda(androidx.compose.runtime.MutableState mutableState, Function1 function1) {
        super(2);
        this.$onClick = function1;
        // The MutableState is kept as a read-only State, and only getValue is called on it here.
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            // The value is read on each run. A new loading state placed in the holder therefore
            // reaches the sheet on the next recomposition without rebuilding this lambda.
            UpdateListScreens.UpdateListBottomSheet(this.$stateHolder.getValue(), this.$onClick, p0, 8);
        }
        return Unit.INSTANCE;
    }
}
