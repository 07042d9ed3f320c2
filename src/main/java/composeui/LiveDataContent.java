/*
 * Restart function for the LiveData-driven donation screen. On each invocation it hands the stored
 * LiveData, the event forwarder and the captured flags to DonationScreen.drawScreenFromLiveData.
 */
package composeui;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;
import app.donation.state.IntentForwarder;
import app.donation.state.WakafPaymentViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import donation.event.DonationEvent;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveDataContent extends Lambda implements Function2 {
    
    public final C_2<WakafPaymentViewModel.State> liveState;
    
    public final Function1<DonationEvent, Unit> onClick;
    
    public final int flags;
    
    public LiveDataContent(LiveData liveData, IntentForwarder forwarder, int flags) {
        super(2);
        this.liveState = liveData;
        this.onClick = forwarder;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The incoming changed argument is read but does not feed in. The flags captured at
        // construction, with the low force bit set, are what reach drawScreenFromLiveData.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1<DonationEvent, Unit> listener = this.onClick;
        // Both stored values are cast back to LiveData and IntentForwarder, the types the
        // constructor received.
        DonationScreen.INSTANCE.drawScreenFromLiveData((LiveData) this.liveState, (IntentForwarder) listener, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
