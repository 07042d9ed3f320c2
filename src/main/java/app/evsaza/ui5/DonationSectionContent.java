/*
 * Composable lambda for the donation body. It passes the scaffold state, a top bar from
 * DonationToggleContent, the snackbar host from EvsaZaComposables and a content lambda from
 * DonationBodyContent to ScaffoldKt.b. It then composes TimeSelector after that call. The states,
 * title and event handler are captured at construction and handed down unchanged.
 */
package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import app.dalmerio.ActivateScreenContent;
import app.dalmerio.InputAmountScreenContent;
import app.dalmerio.ScheduleContent;

import autodonationcontent.ContentState;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DonationSectionContent extends Lambda implements Function2 {
    public final ScaffoldState scaffoldState;
    public final ActivateScreenContent donationState;
    public final ScheduleContent infoState;
    public final Function1<UiEvent, Unit> onEvent;
    public final InputAmountScreenContent headerState;
    public final ContentState contentState;
    public final String title;

    public DonationSectionContent(ScaffoldState scaffoldState, ActivateScreenContent donationState, ScheduleContent infoState, Function1<? super UiEvent, Unit> onEvent, InputAmountScreenContent headerState, ContentState contentState, String title) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.donationState = donationState;
        this.infoState = infoState;
        this.onEvent = (Function1<UiEvent, Unit>) onEvent;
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
            // The top bar and content share this.onEvent and this.donationState, so toolbar clicks
            // and body events reach the same handler and read the same donation state.
            ComposableLambda topBar = ComposableLambdaKt.b(composer, 667284603, new DonationToggleContent(this.donationState, this.onEvent));
            Function3 snackbarHost = EvsaZaComposables.INSTANCE.getSnackbarHost();
            ComposableLambda content = ComposableLambdaKt.b(composer, -340703628, new DonationBodyContent(this.donationState, this.infoState, this.headerState, this.contentState, this.title, this.onEvent));
            ScaffoldKt.b(null, this.scaffoldState, topBar, null, snackbarHost, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, 24960, 12582912, 131049);
            ScheduleContent infoState = this.infoState;
            // TimeSelector takes the active dialogs and donation type from donationState and the
            // selected time, day and date from infoState, all forwarded to onEvent-driven UI. It
            // is composed after ScaffoldKt.b, so any dialog it shows is emitted after the
            // scaffold.
            EvsaZaScreenKt.TimeSelector(this.donationState.activeDialogs, this.donationState.type, infoState.selectedTime, infoState.selectedDay, infoState.selectedDate, this.onEvent, composer, 512);
        }
        return Unit.INSTANCE;
    }
}
