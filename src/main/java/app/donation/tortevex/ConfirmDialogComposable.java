/*
 * Restart body for TorteVexPaymentFooterKt.PaymentActions. It keeps the screen state, the expanded
 * flag, the dismiss and confirm actions and the change flags, and calls PaymentActions again with
 * them on each recomposition.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ConfirmDialogComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final TorteVexPaymentMainViewModel.State $screenState;
    public final boolean $expanded;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onConfirm;
    public final int $$changed;

    /**
     * The dismiss action must be a LaunchScrollAction. It is stored as a plain Function0 and cast
     * back to that type when the body runs.
     */
    public ConfirmDialogComposable(TorteVexPaymentMainViewModel.State state, boolean z, LaunchScrollAction onDismiss, Function0 function0, int i) {
        super(2);
        this.$screenState = state;
        this.$expanded = z;
        this.$onDismiss = onDismiss;
        this.$onConfirm = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The cast holds because the field is only set from the constructor's LaunchScrollAction
        // parameter, and OR-ing 1 forces PaymentActions to run on restart.
        TorteVexPaymentFooterKt.PaymentActions(this.$screenState, this.$expanded, (LaunchScrollAction) this.$onDismiss, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
