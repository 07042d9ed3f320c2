/*
 * Click handler with no arguments that sends PaymentInstructionAction.TopUpCancelConfirmed to the
 * stored callback. PaymentWalletClick sends TopUpCancelClicked instead, a distinct action from
 * this one.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentSupportClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> $onClick;

    public PaymentSupportClick(Function1<? super PaymentInstructionAction, Unit> onClick) {
        super(0);
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(PaymentInstructionAction.TopUpCancelConfirmed.INSTANCE);
        return Unit.INSTANCE;
    }
}
