/*
 * Wraps one DonationCard call so Compose can run it again on recomposition. The constructor
 * captures the payment item, the visible, loading and enabled flags, the click action and the
 * caller's changed flags, and each invoke replays DonationCard with exactly those values.
 */
package donation.ui;

import app.providers2.PaymentMethodItem;

import com.alvitec.android.donation.donationstatus.DonationStatusUpdateAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DonationActionWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final PaymentMethodItem $item;
    public final boolean $loading;
    public final Function0<Unit> $onClick;
    public final boolean $visible;

    public DonationActionWrapper(PaymentMethodItem paymentMethodItem, boolean z, boolean z2, boolean z3, DonationStatusUpdateAction donationStatusUpdateAction, int i) {
        this.$item = paymentMethodItem;
        this.$visible = z;
        this.$loading = z2;
        this.$enabled = z3;
        // Stored under the wider Function0 type. The cast back in invoke holds because the
        // constructor only accepts a DonationStatusUpdateAction.
        this.$onClick = donationStatusUpdateAction;
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer it$iv, int i) {
        // The saved flags get their lowest bit set before updateChangedFlags, so 4 is passed on as
        // 5; the incoming int is ignored.
        DonationStatusComposablesKt.DonationCard(this.$item, this.$visible, this.$loading, this.$enabled, (DonationStatusUpdateAction) this.$onClick, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
