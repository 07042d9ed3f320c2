/*
 * Restart body for TorteVexFooterKt.MinimalDonation. It holds the screen state, event callback and
 * change flags from the first call. Each time Compose restarts this scope, it calls
 * MinimalDonation again with them.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent;

import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class RecoveryScreenBodyComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final TorteVexPaymentMainViewModel.State $screenState;
    public final Function1<MainEvent, Unit> $onAction;
    public final int $$changed;

    public RecoveryScreenBodyComposable(TorteVexPaymentMainViewModel.State state, Function1<? super MainEvent, Unit> function1, int i) {
        super(2);
        this.$screenState = state;
        this.$onAction = (Function1<MainEvent, Unit>) function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The OR with 1 forces MinimalDonation to recompose. It shows the state captured here, not
        // a newer one, and any events it raises reach the captured callback unchanged.
        TorteVexFooterKt.MinimalDonation(this.$screenState, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
