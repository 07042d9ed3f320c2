/*
 * Composable lambda that lays out the donation screen inside KbplBottomSheetLayout. When invoked
 * with a Composer and change flags, it builds three pieces: sheet content from BottomSheetContent,
 * a remembered ConfirmAction as the dismiss callback, and the screen body as
 * DonationSectionContent. It then hands them to the layout together with the sheet's current
 * UiState. All captured states and the event handler are fixed at construction, so a changed state
 * needs a new instance.
 */
package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import app.dalmerio.ActivateScreenContent;
import app.dalmerio.InputAmountScreenContent;
import app.dalmerio.ScheduleContent;
import app.dalmerio.SheetState;

import autodonationcontent.ContentState;

import app.wallet.compose.KbplBottomSheetLayoutKt;
import app.wallet.compose.UiState;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DonationScreenContent extends Lambda implements Function2 {
    public final SheetState viewModelState;
    public final Function1<UiEvent, Unit> onEvent;
    public final ScaffoldState scaffoldState;
    public final ActivateScreenContent donationState;
    public final ScheduleContent infoState;
    public final InputAmountScreenContent headerState;
    public final ContentState contentState;
    public final String title;

    public DonationScreenContent(SheetState viewModelState, Function1<? super UiEvent, Unit> onEvent, ScaffoldState scaffoldState, ActivateScreenContent donationState, ScheduleContent infoState, InputAmountScreenContent headerState, ContentState contentState, String title) {
        super(2);
        this.viewModelState = viewModelState;
        this.onEvent = (Function1<UiEvent, Unit>) onEvent;
        this.scaffoldState = scaffoldState;
        this.donationState = donationState;
        this.infoState = infoState;
        this.headerState = headerState;
        this.contentState = contentState;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and skipping is allowed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SheetState sheetState = this.viewModelState;
            // The sheet's UiState is read on each non-skipped composition, so the layout gets the
            // state as it is now.
            UiState state = sheetState.getState();
            Function1<UiEvent, Unit> function1 = this.onEvent;
            ComposableLambda sheetContent = ComposableLambdaKt.b(composer, -1749645628, new BottomSheetContent(sheetState, function1));
            // The replaceable group gives the remembered callback its own slot; start and end must
            // stay paired around the remember block or later slots shift.
            composer.startReplaceableGroup(-642977458);
            // A different handler from the last composition forces a fresh ConfirmAction, so the
            // sheet's dismiss never calls an outdated handler.
            boolean changed = composer.changed(function1);
            Object value = composer.rememberedValue();
            // Remember the sheet dismiss callback for the current event handler
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ConfirmAction(function1);
                composer.updateRememberedValue(value);
            }
            Function0 onDismiss = (Function0) value;
            composer.endReplaceableGroup();
            // The body receives this.onEvent, the same handler that function1 holds, so the sheet,
            // its dismiss callback and the body all report to one handler.
            KbplBottomSheetLayoutKt.KbplBottomSheetLayout(state, sheetContent, onDismiss, ComposableLambdaKt.b(composer, -1351257674, new DonationSectionContent(this.scaffoldState, this.donationState, this.infoState, this.onEvent, this.headerState, this.contentState, this.title)), composer, 3128);
        }
        return Unit.INSTANCE;
    }
}
