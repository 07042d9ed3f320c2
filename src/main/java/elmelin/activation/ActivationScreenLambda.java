/*
 * A Compose restart lambda. When the runtime calls it with a Composer and an int, it runs
 * ActivationStateContent again with the captured state and the three callbacks.
 */
package elmelin.activation;

import androidx.compose.runtime.Composer;

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationScreenKt;

import kotlin.jvm.internal.Lambda;

import payment.display.PaymentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivationScreenLambda extends Lambda implements Function2 {
    public final PaymentState state;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onReload;
    /**
     * Despite the name, this is not a method: it holds the change flags of the original call, and
     * they are reused on every re-run.
     */
    public final int invoke;

    public ActivationScreenLambda(PaymentState paymentState, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
        super(2);
        this.state = paymentState;
        this.onBack = function0;
        this.onConfirm = function02;
        this.onReload = function03;
        this.invoke = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the new
        // call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.invoke | 1);
        ElmeLinActivationScreenKt.ActivationStateContent(this.state, this.onBack, this.onConfirm, this.onReload, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
