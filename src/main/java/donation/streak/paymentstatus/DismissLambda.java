/*
 * Zero-argument action that sends ScreenEvent.ScreenBackToPrevious to the captured
 * StatusEffectSender once per call and returns Unit.
 */
package donation.streak.paymentstatus;

import campaign.donation.state.ScreenEvent;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda implements Function0 {
    /**
     * The sender is held through its Function1 view; invoke with one ScreenEvent is the only call
     * made on it.
     */
    public final Function1<ScreenEvent, Unit> $callback;

    public DismissLambda(StatusEffectSender statusEffectSender) {
        super(0);
        this.$callback = statusEffectSender;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(ScreenEvent.ScreenBackToPrevious.INSTANCE);
        return Unit.INSTANCE;
    }
}
