/*
 * A no-argument click callback: each time it runs, it hands the CopyTransferMoneyClicked instance
 * to the stored onClick function and returns Unit.
 */
package app.payment.instructions;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InstructionsClickAction extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> onClick;

    public InstructionsClickAction(Function1<? super PaymentInstructionAction, Unit> onClick) {
        super(0);
        // The cast stores a consumer of any PaymentInstructionAction supertype under the field's
        // narrower type, and invoke only ever passes it a PaymentInstructionAction.
        this.onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(PaymentInstructionAction.CopyTransferMoneyClicked.instance);
        return Unit.INSTANCE;
    }
}
