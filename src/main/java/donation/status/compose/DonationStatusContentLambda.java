/*
 * Two-variant Kotlin function: variant 0 is a composable body showing an error state with a
 * button, and any other variant forwards its first argument to a one-argument callback.
 */
package donation.status.compose;

import core.util.ReceiverScope;

import app.ui.compose.ErrorStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class DonationStatusContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final ReceiverScope callback;

    public DonationStatusContentLambda(ReceiverScope receiverScope, int i) {
        super(2);
        this.variant = i;
        this.callback = receiverScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, flags 2 give 2 & 11 = 2, so the body is skipped while the composer
                // is skipping; flags 0 or 3 give 0 or 3 and always render.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ErrorStates.ErrorStateWithButton(null, null, null, null, (Function0) this.callback, composer, 0, 15);
                }
                return Unit.INSTANCE;
            default:
                // The second argument must be Unit or null, or this cast throws
                // ClassCastException, and the callback must be a Function1 for this variant.
                Unit unit = (Unit) obj2;
                ((Function1) this.callback).invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
