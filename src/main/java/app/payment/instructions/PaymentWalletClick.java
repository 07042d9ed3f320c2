/*
 * Click handler with no arguments that sends PaymentInstructionAction.TopUpCancelClicked to the
 * stored callback and returns Unit. This differs from TopUpCancelConfirmed, which
 * PaymentSupportClick sends.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentWalletClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> $onClick;

    public PaymentWalletClick(Function1<? super PaymentInstructionAction, Unit> onClick) {
        super(0);
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(PaymentInstructionAction.TopUpCancelClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
