/*
 * Restart lambda for DonationStreakSection.StreakItem. It captures the row modifier, the
 * ShowDonationStreak state, the click flag, the navigation callback and the caller's flags. On
 * invoke it passes them back unchanged, except that the flags are ORed with 1 and run through
 * updateChangedFlags.
 */
package app.payment.ui;

import app.donation.LoadDonationStreakUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean $allowClick;
    public final int $changed;
    public final LoadDonationStreakUseCase.DonationStreakState.ShowDonationStreak $itemState;
    public final Function0<Unit> $onStreakNavigate;
    public final androidx.compose.ui.Modifier $rowModifier;

    /**
     * Argument order follows StreakItem: modifier, state, click flag, callback, flags.
     */
    public ItemContentLambda(androidx.compose.ui.Modifier modifier, LoadDonationStreakUseCase.DonationStreakState.ShowDonationStreak itemState, boolean z, Function0 onStreakNavigate, int i) {
        super(2);
        this.$rowModifier = modifier;
        this.$itemState = itemState;
        this.$allowClick = z;
        this.$onStreakNavigate = onStreakNavigate;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // For example, saved flags 6 become 7 before updateChangedFlags. The int given to invoke
        // is dropped, so only the saved flags count.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DonationStreakSection.StreakItem(this.$rowModifier, this.$itemState, this.$allowClick, this.$onStreakNavigate, composer, j);
        return Unit.INSTANCE;
    }
}
