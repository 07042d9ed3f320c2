/*
 * Composable body that lays out a bottom sheet. It builds the sheet content, a remembered callback
 * and the screen body, then passes them with the scaffold state to BottomSheetLayout. The sheet
 * content and the body both read the same state holder and send actions through the same click
 * handler, so they stay in step.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import app.search.ui2.ClickEventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import sheet.BottomSheetLayoutKt;
import app.wallet.compose.UiState;
import app.campaign.updatelist.CampaignDetailAction;

public final class CampaignUpdateScaffoldLambda extends Lambda implements Function2 {
    public final Function1<CampaignDetailAction, Unit> $onClick;
    public final UiState $scaffoldState;
    public final androidx.compose.runtime.State<CampaignDetailViewModel.LoadingState> $stateHolder;

    public CampaignUpdateScaffoldLambda(UiState uiState, Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        super(2);
        this.$scaffoldState = uiState;
        this.$onClick = function1;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            // The holder is cast back to MutableState for UpdateListBottomSheetContent. The cast
            // holds because the constructor only accepts a MutableState.
            androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(p0, -1425881587, new UpdateListBottomSheetContent((androidx.compose.runtime.MutableState) this.$stateHolder, this.$onClick));
            Function1<CampaignDetailAction, Unit> function1 = this.$onClick;
            // The start and end group calls bracket the remember step, so its slot keeps a fixed
            // place across recompositions.
            p0.startReplaceableGroup(-1192664769);
            // Remembered dismiss callback, recreated only when the click handler changes
            boolean changed = p0.changed(function1);
            Object value = p0.rememberedValue();
            // A ClickEventDispatcher is also built on first composition, when the slot is still
            // empty. On later runs with the same handler, the stored one is reused.
            if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new ClickEventDispatcher(1, function1);
                p0.updateRememberedValue(value);
            }
            p0.endReplaceableGroup();
            // The remembered object is passed as the Function0 argument. The body is a
            // CampaignUpdateListStateLambda sharing the holder and handler.
            BottomSheetLayoutKt.BottomSheetLayout(this.$scaffoldState, composableLambda, (Function0) value, androidx.compose.runtime.internal.ComposableLambdaKt.b(p0, 1510951551, new CampaignUpdateListStateLambda((androidx.compose.runtime.MutableState) this.$stateHolder, this.$onClick)), p0, 3128);
        }
        return Unit.INSTANCE;
    }
}
