/*
 * Replays UpdateStatusButton for recomposition. It keeps the click action and the caller's changed
 * flags from construction and passes the flags on with their lowest bit set.
 */
package donation.ui;

import com.alvitec.android.donation.donationstatus.DonationStatusUpdateAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DonationStatusActionWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $onClick;

    public DonationStatusActionWrapper(DonationStatusUpdateAction donationStatusUpdateAction, int i) {
        this.$onClick = donationStatusUpdateAction;
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and the second to Number, so other types raise
        // ClassCastException; the result is always Unit.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer it$iv, int i) {
        DonationStatusComposablesKt.UpdateStatusButton((DonationStatusUpdateAction) this.$onClick, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
