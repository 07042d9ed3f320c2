/*
 * Replays DonationItemContent for recomposition, using the donation item, two flags, the action
 * callback and the caller's changed flags captured at construction.
 */
package donation.ui;

import app.providers2.DonationInfoItem;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DonationStatusWrapper extends Lambda implements Function2 {
    public final Function1<DonationAction, Unit> $callback;
    public final int $$changed;
    public final DonationInfoItem $donation;
    public final boolean $enabled;
    public final boolean $visible;

    public DonationStatusWrapper(DonationInfoItem donationInfoItem, boolean z, boolean z2, EffectFunctionRef effectFunctionRef, int i) {
        this.$donation = donationInfoItem;
        // The second constructor argument becomes $enabled and the third $visible, and invoke
        // passes them back in that order, so swapping them at a call site silently swaps their
        // meaning.
        this.$enabled = z;
        this.$visible = z2;
        this.$callback = effectFunctionRef;
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer it$iv, int i) {
        // The callback is held as Function1 but cast back to EffectFunctionRef, the only type the
        // constructor accepts.
        DonationComposablesKt.DonationItemContent(this.$donation, this.$enabled, this.$visible, (EffectFunctionRef) this.$callback, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
