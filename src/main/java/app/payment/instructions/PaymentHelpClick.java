/*
 * Click handler with no arguments that sends PaymentInstructionAction.TopUpRetryClicked to the
 * stored callback and returns Unit. Its only state is the callback, so every click sends the same
 * singleton action.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentHelpClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> $onClick;

    public PaymentHelpClick(Function1<? super PaymentInstructionAction, Unit> onClick) {
        super(0);
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(PaymentInstructionAction.TopUpRetryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
