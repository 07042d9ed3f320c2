/*
 * Composable lambda for the donation toolbar: for any donation type other than CAMPAIGN it shows
 * Toolbar with the donation title and a remembered navigation callback that sends OnBackPressed;
 * for CAMPAIGN it composes nothing.
 */
package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import app.dalmerio.ActivateScreenContent;

import app.ui.compose.ToolbarKt;

import androidx.compose.runtime.Composer;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DonationToggleContent extends Lambda implements Function2 {
    public final ActivateScreenContent donationState;
    public final Function1<UiEvent, Unit> onEvent;

    public DonationToggleContent(ActivateScreenContent donationState, Function1<? super UiEvent, Unit> onEvent) {
        super(2);
        this.donationState = donationState;
        this.onEvent = (Function1<UiEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and skipping is allowed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActivateScreenContent donationState = this.donationState;
            // For CAMPAIGN donations nothing is composed here, so no toolbar and no back
            // navigation callback is remembered.
            if (donationState.type != EvsaZaType.CAMPAIGN) {
                // The replaceable group holds the remembered callback only while the toolbar
                // branch runs; start and end must stay paired.
                composer.startReplaceableGroup(114631897);
                Function1<UiEvent, Unit> onEvent = this.onEvent;
                // A different handler from the last composition replaces the remembered
                // CancelAction, so back clicks reach the current onEvent.
                boolean changed = composer.changed(onEvent);
                Object value = composer.rememberedValue();
                // Remember the navigation callback for the current event handler
                if (changed || value == Composer.Companion.getEmpty()) {
                    value = new CancelAction(onEvent);
                    composer.updateRememberedValue(value);
                }
                Function0 onNavigationClick = (Function0) value;
                composer.endReplaceableGroup();
                // Only the title and navigation callback are supplied; the other arguments are
                // left for Toolbar to default, as the final mask argument marks.
                ToolbarKt.Toolbar(null, donationState.evsaZaTitle, false, false, null, null, onNavigationClick, null, null, 0.0F, composer, 0, 957);
            }
        }
        return Unit.INSTANCE;
    }
}
