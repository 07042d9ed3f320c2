/*
 * Restart function for ConfirmationDetail. It holds a fixed WakafPaymentViewModel.State, the event
 * forwarder and the flags, and on invocation re-runs ConfirmationDetail with them.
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

public final class StateFlagBinder extends Lambda implements Function2 {
    
    public final Function1<DonationEvent, Unit> onClick;
    
    public final WakafPaymentViewModel.State state;
    
    public final int flags;
    
    public StateFlagBinder(WakafPaymentViewModel.State state, IntentForwarder forwarder, int flags) {
        super(2);
        // The state is captured once at construction, so every restart draws the same snapshot; a
        // new state needs a new instance.
        this.state = state;
        this.onClick = forwarder;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The low force bit is added to the captured flags; the incoming changed argument does not
        // affect them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1<DonationEvent, Unit> listener = this.onClick;
        ConfirmationDetailKt.ConfirmationDetail(this.state, (IntentForwarder) listener, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
