/*
 * A no-argument handler. Each run sends the CopyTransferAccountNumberClicked intent to the
 * dispatch reference given at construction and returns Unit. The reference is stored as a plain
 * one-argument function from intents to Unit.
 */
package app.payment.account;

import com.alvitec.android.payment.summary.paymentguide.DispatchReference;
import com.alvitec.android.payment.summary.paymentguide.PaymentSummaryViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentGuideDismissLambda extends Lambda implements Function0 {
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> $onOpen;

    public PaymentGuideDismissLambda(DispatchReference function1) {
        super(0);
        this.$onOpen = function1;
    }

    @Override
    public final Object invoke() {
            this.$onOpen.invoke(PaymentSummaryViewModel.Intent2.CopyTransferAccountNumberClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
