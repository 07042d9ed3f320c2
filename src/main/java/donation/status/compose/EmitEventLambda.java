/*
 * No-argument handler that sends the DonationAction.HelpClicked singleton to the captured event
 * sink; DonationItemListContent remembers one instance per event sink for the help row.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmitEventLambda extends Lambda implements Function0 {
    public final Function1<DonationAction, Unit> $onEvent;

    public EmitEventLambda(EffectFunctionRef effectFunctionRef) {
        super(0);
        this.$onEvent = effectFunctionRef;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(DonationAction.HelpClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
