/*
 * Restart block for the bottom cross-sell section of the donation success screen: it keeps the
 * streak state, the enabled flag, the click callback and the changed flags, and on each re-run
 * calls BottomCrossSellSection with them.
 */
package donation.success;

import app.donation.LoadDonationStreakUseCase.DonationStreakState;

import app.ui.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class DonationSuccessCardLambda extends Lambda implements Function2 {
    public ColumnScope scope;
    public final DonationStreakState streakState;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in the lowest bit marks the restart as forced before the flags are normalized.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> onClick = this.onClick;
        // The same enabled value and onClick given to the constructor reach the section unchanged,
        // so a restart renders with the arguments of the original call.
        DonationSuccessViewKt.BottomCrossSellSection(this.streakState, this.enabled, onClick, composer, j);
        return Unit.INSTANCE;
    }

    public DonationSuccessCardLambda(DonationStreakState state, boolean z, Function0 function0, int i) {
        super(2);
        this.streakState = state;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }
}
