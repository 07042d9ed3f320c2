/*
 * A two-argument function that draws the RecoveryBanner composable again with the enabled flag and
 * click handler captured at construction. It receives a Composer and an int.
 */
package donation2;

import donation.DonationEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpFormContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean enabled;
    public final Function1<DonationEvent, Unit> onClick;
    public final int changed;

    public HelpFormContentLambda(boolean enabled, Function1 onClick, int changed) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit is set on the captured changed flags before updateChangedFlags adjusts
        // them. The int argument from the caller is read and discarded, so only the captured flags
        // matter.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DonationStreakScreenKt.RecoveryBanner(this.enabled, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
