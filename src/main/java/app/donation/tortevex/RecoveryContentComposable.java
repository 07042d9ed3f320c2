/*
 * Restart body for TorteVexPaymentFooterKt.DetailValue. On each recomposition it calls DetailValue
 * with the captured visibility state and the saved flags with the force bit set.
 */
package app.donation.tortevex;

import app.visibility.VisibilityState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class RecoveryContentComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final VisibilityState $state;
    public final int $$changed;

    public RecoveryContentComposable(VisibilityState state, int i) {
        super(2);
        this.$state = state;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // DetailValue receives only the flags saved at construction, not the incoming number.
        TorteVexPaymentFooterKt.DetailValue(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
