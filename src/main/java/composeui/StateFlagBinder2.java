/*
 * Restart function for DonationScreen.drawScreen with a fixed WakafPaymentViewModel.State. It
 * stores the state, the forwarder and the flags, and it replays the call when invoked.
 */
package composeui;

import app.donation.state.IntentForwarder;
import app.donation.state.WakafPaymentViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import donation.event.DonationEvent;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateFlagBinder2 extends Lambda implements Function2 {
    
    public final Function1<DonationEvent, Unit> onClick;
    
    public final WakafPaymentViewModel.State state;
    
    public final int flags;
    
    public StateFlagBinder2(WakafPaymentViewModel.State state, IntentForwarder forwarder, int flags) {
        super(2);
        // The state is fixed at construction, so each restart redraws that same state rather than
        // a newer one.
        this.state = state;
        this.onClick = forwarder;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Unlike StateBoundContent, which passes 0, this forwards the captured flags with the low
        // force bit set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1<DonationEvent, Unit> listener = this.onClick;
        DonationScreen.INSTANCE.drawScreen(this.state, (IntentForwarder) listener, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
