/*
 * Replays one of two composables chosen by variant. A value of 0 shows PaymentMethodInfo for a
 * PaymentMethodItem, and any other value shows InsuranceComposeKt.ErrorContent with a Function1
 * callback; $url holds whichever of these the caller passed.
 */
package donation.ui;

import com.alvitec.android.insurance.webview.InsuranceComposeKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.providers2.PaymentMethodItem;

public final class InsuranceWebViewWrapper extends Lambda implements Function2 {
    public final int variant;
    public final int $$changed;
    public final Object $url;

    /**
     * The first int is the changed flags and the second selects the variant.
     */
    public InsuranceWebViewWrapper(int i, int variant, Object $url) {
        this.variant = variant;
        this.$url = $url;
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer it$iv, int i) {
        switch (this.variant) {
            case 0:
                DonationStatusComposablesKt.PaymentMethodInfo((PaymentMethodItem) this.$url, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // ErrorContent takes the flags first, the composer second and the callback last,
                // unlike the other branch.
                InsuranceComposeKt.ErrorContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), it$iv, (Function1) this.$url);
                return;
        }
    }
}
