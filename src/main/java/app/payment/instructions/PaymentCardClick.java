/*
 * Click handler with no arguments that sends the singleton
 * PaymentInstructionAction.CopyTransferAccountNumberClicked to the stored callback and returns
 * Unit. The callback receives the same instance on every click.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentCardClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> $onClick;

    public PaymentCardClick(Function1<? super PaymentInstructionAction, Unit> onClick) {
        super(0);
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(PaymentInstructionAction.CopyTransferAccountNumberClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
