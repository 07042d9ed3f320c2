/*
 * Click handler with no arguments that sends one of two fixed singleton actions to a raw Function1
 * callback, chosen by the captured kind. A kind of 0 sends
 * PaymentInstructionAction.OpenPaymentGuideClicked; every other value sends
 * EvsaZaPOFViewModel.Intent.OnShowDetailBottomSheet.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KindDispatchClick extends Lambda implements Function0 {
    public final int $kind;
    /**
     * Untyped, so one class can serve callbacks for either action family. The callback must accept
     * whichever singleton its kind selects.
     */
    public final Function1 $callback;

    public KindDispatchClick(int kind, Function1 callback) {
        super(0);
        this.$kind = kind;
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$callback.invoke(PaymentInstructionAction.OpenPaymentGuideClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(EvsaZaPOFViewModel.Intent.OnShowDetailBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
