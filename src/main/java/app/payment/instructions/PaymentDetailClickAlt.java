/*
 * Click handler with no arguments that sends PaymentInstructionAction.OnDownloadQRCode to the
 * stored callback. PaymentVoucherClick sends this same singleton, so the receiver cannot tell the
 * two handlers apart.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentDetailClickAlt extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> $onClick;

    public PaymentDetailClickAlt(Function1<? super PaymentInstructionAction, Unit> onClick) {
        super(0);
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(PaymentInstructionAction.OnDownloadQRCode.INSTANCE);
        return Unit.INSTANCE;
    }
}
