/*
 * Composable body for the update list screen. It builds a title lambda and a content lambda from
 * the same loading state and click handler, then hands both to one call in S.i3_2, together with
 * the composer.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.updatelist.CampaignDetailAction;

public final class CampaignUpdateListContentLambda extends Lambda implements Function2 {
    public final Function1<CampaignDetailAction, Unit> $onClick;
    public final CampaignDetailViewModel.LoadingState $state;

    public CampaignUpdateListContentLambda(CampaignDetailViewModel.LoadingState loadingState, Function1<? super CampaignDetailAction, Unit> function1) {
        super(2);
        this.$state = loadingState;
        this.$onClick = (Function1<CampaignDetailAction, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
        // This is the Compose skip check. When the changed bits masked by 11 equal 2 and the
        // composer is skipping, the earlier output is kept and nothing is rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            // The two lambdas are created anew on each run, keyed by fixed integers through
            // ComposableLambdaKt.b. Both capture the state given at construction, so a new state
            // needs a new instance of this class.
            S.i3_2.b(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(p0, -217280044, new NewsUpdateTitleComposable(this.$state, this.$onClick)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.b(p0, 451584077, new UpdateListScaffoldContent(this.$state, this.$onClick)), p0, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
    }
}
