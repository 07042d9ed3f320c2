/*
 * A two-argument function that draws DonationHistoryItem again for the captured history entry and
 * dismiss callback, using the Composer it is given. Each call reuses the same captured values.
 */
package donation2;

import donation.mydonation.DonationHistoryDisplayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpFormSectionContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final DonationHistoryDisplayItem state;
    public final Function0<Unit> onDismiss;
    public final int changed;

    public HelpFormSectionContent(DonationHistoryDisplayItem state, Function0 onDismiss, int changed) {
        super(2);
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The changed value saved at construction, with bit 0 forced on, is what reaches the
        // composable. The caller's own int is read and then ignored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DonationHistoryKt.DonationHistoryItem(this.state, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
