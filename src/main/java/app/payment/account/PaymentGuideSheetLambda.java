/*
 * Takes a composer and draws ExternalLinkGuideItem again for the virtual-account info item saved
 * at construction. It passes along the saved dispatch reference and a changed mask derived from
 * the saved flags.
 */
package app.payment.account;

import app.payment.item.VAInfoItemViewModel;
import com.alvitec.android.payment.summary.paymentguide.DispatchReference;
import com.alvitec.android.payment.summary.paymentguide.PaymentSummaryViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PaymentGuideSheetLambda extends Lambda implements Function2 {
    public final VAInfoItemViewModel $state;
    public final int flags;
    /**
     * The field is typed as a plain function, but the constructor only ever sets it from a
     * DispatchReference, which is why the cast back in invoke succeeds.
     */
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onSelect;

    public PaymentGuideSheetLambda(VAInfoItemViewModel vAInfoItemViewModel, DispatchReference function1, int i2) {
        super(2);
        this.$state = vAInfoItemViewModel;
        this.onSelect = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The lowest bit is set first, so saved flags of 8 reach updateChangedFlags as 9.
            int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PaymentGuideScreenKt.ExternalLinkGuideItem(this.$state, (DispatchReference) this.onSelect, composer, $$changed);
        return Unit.INSTANCE;
    }
}
