/*
 * No-argument handler that sends the DonationAction.BackPressed singleton to the captured event
 * sink each time it runs and returns Unit.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmitFirstEventLambda extends Lambda implements Function0 {
    public final Function1<DonationAction, Unit> $onEvent;

    public EmitFirstEventLambda(EffectFunctionRef effectFunctionRef) {
        super(0);
        this.$onEvent = effectFunctionRef;
    }

    @Override
    public final Object invoke() {
        // The same singleton goes out on every call, so separate presses cannot be told apart by
        // the action object.
        this.$onEvent.invoke(DonationAction.BackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
