/*
 * Takes a composer and draws PaymentGuideLazyColumn again from the screen state and dispatch
 * reference saved at construction. The changed mask is derived from the saved flags.
 */
package app.payment.account;

import com.alvitec.android.payment.summary.paymentguide.DispatchReference;
import com.alvitec.android.payment.summary.paymentguide.PaymentSummaryViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PaymentGuideListLambda extends Lambda implements Function2 {
    public final PaymentSummaryViewModel.State $state;
    public final int flags;
    /**
     * The field is typed as a plain function, but the constructor only ever sets it from a
     * DispatchReference, which is why the cast back in invoke succeeds.
     */
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onSelect;

    public PaymentGuideListLambda(PaymentSummaryViewModel.State state, DispatchReference function1, int i2) {
        super(2);
        this.$state = state;
        this.onSelect = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The lowest bit is set first, so saved flags of 8 reach updateChangedFlags as 9.
            int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PaymentGuideScreenKt.PaymentGuideLazyColumn(this.$state, (DispatchReference) this.onSelect, composer, $$changed);
        return Unit.INSTANCE;
    }
}
