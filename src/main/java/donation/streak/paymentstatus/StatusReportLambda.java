/*
 * Zero-argument action that reads the current screen state when invoked and sends an OnViewCreated
 * event carrying that state's donationId to the captured sender.
 */
package donation.streak.paymentstatus;

import campaign.donation.state.ScreenEvent;
import campaign.donation.state.TorteVexPaymentStatusViewModel;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StatusReportLambda extends Lambda implements Function0 {
    public final Function1<ScreenEvent, Unit> $callback;
    public final State<TorteVexPaymentStatusViewModel.State> $state;

    public StatusReportLambda(StatusEffectSender statusEffectSender, MutableState mutableState) {
        super(0);
        this.$callback = statusEffectSender;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is read at call time, so the donationId sent is the one current when the
        // action runs, not when it was built.
        this.$callback.invoke(new ScreenEvent.OnViewCreated(this.$state.getValue().donationId));
        return Unit.INSTANCE;
    }
}
