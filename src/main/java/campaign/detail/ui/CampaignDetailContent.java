/*
 * Composable body for the campaign detail sheet, called with a Composer and a changed-flags value.
 * Unless it can skip, it reads the UiState from the CampaignDetailState in stateHolder and wraps
 * onClick in a DispatchLambda as content. It also remembers a ReportEventAction built from the
 * same onClick, then hands these and the empty CampaignDetailComposables.contentLambda to
 * KbplBottomSheetLayout.
 */
package campaign.detail.ui;

import app.home.ui.DispatchLambda;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel;

import app.wallet.compose.KbplBottomSheetLayoutKt;
import app.wallet.compose.UiState;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignDetailContent extends Lambda implements Function2 {
    /**
     * Receives actions from both DispatchLambda and ReportEventAction, and also serves as the
     * remember key.
     */
    public final Function1<CampaignDetailAction, Unit> onClick;
    public final State<CampaignDetailViewModel.CampaignDetailState> stateHolder;

    /**
     * The MutableState is kept only as a read-only State; this lambda never writes to it.
     */
    public CampaignDetailContent(Function1<CampaignDetailAction, Unit> onClick, MutableState stateHolder) {
        super(2);
        this.onClick = onClick;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the masked changed flags equal 2 and the composer reports skipping, the whole body
        // is skipped and nothing is read or emitted.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading stateHolder during composition ties this body to it, so a new
            // CampaignDetailState makes it run again.
            UiState uiState = stateHolder.getValue().uiStateHolder.getState();
            Function1<CampaignDetailAction, Unit> onClickFunction;
            // Both locals hold the same callback: function is the remember key and onClickFunction
            // is what the new lambdas capture.
            Function1 function = onClickFunction = onClick;
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.b(
                    composer, -2118037192, new DispatchLambda(onClickFunction, 1));
            composer.startReplaceableGroup(-1569358497);
            boolean changed = composer.changed(function);
            Object rememberedValue = composer.rememberedValue();
            // A fresh ReportEventAction is built only on first composition or when onClick
            // changed, so otherwise the same instance is passed on each recomposition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ReportEventAction(onClickFunction);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 reportEventAction = (Function0) rememberedValue;
            // Must pair with startReplaceableGroup above, or the composer's group structure goes
            // out of step.
            composer.endReplaceableGroup();
            KbplBottomSheetLayoutKt.KbplBottomSheetLayout(uiState,
                    content,
                    reportEventAction,
                    CampaignDetailComposables.contentLambda,
                    composer, 3128
            );
        }
        return Unit.INSTANCE;
    }
}
