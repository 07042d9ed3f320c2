/*
 * Composable content that reads the current WakafPaymentViewModel.State from a Compose State and
 * draws the donation screen with it, passing user events to the stored forwarder.
 */
package composeui;

import app.donation.state.IntentForwarder;
import app.donation.state.WakafPaymentViewModel;
import donation.event.DonationEvent;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateBoundContent extends Lambda implements Function2 {
    
    public final Function1<DonationEvent, Unit> onClick;
    
    public final State<WakafPaymentViewModel.State> state;
    
    public StateBoundContent(IntentForwarder forwarder, MutableState mutableState) {
        super(2);
        this.onClick = forwarder;
        this.state = mutableState;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The mask 11 keeps the bits worth 1, 2 and 8, and only a result of exactly 2 while the
        // composer is skipping skips. Changed 2 gives 2 and skips; changed 3 gives 3 and draws.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading getValue here, inside composition, ties this content to later changes of the
            // state.
            WakafPaymentViewModel.State currentState = this.state.getValue();
            Function1<DonationEvent, Unit> listener = this.onClick;
            DonationScreen.INSTANCE.drawScreen(currentState, (IntentForwarder) listener, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
