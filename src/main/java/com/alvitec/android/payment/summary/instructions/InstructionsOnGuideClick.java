/*
 * No-argument callback that sends PaymentInstructionAction.DismissDialog to the captured handler
 * and returns Unit; InstructionsOnTipClick sends the same action.
 */
package com.alvitec.android.payment.summary.instructions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstructionsOnGuideClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> onEvent;

    public InstructionsOnGuideClick(Function1<? super PaymentInstructionAction, Unit> function1) {
        super(0);
        // The unchecked narrowing cast is sound because invoke passes only a
        // PaymentInstructionAction.
        this.onEvent = (Function1<PaymentInstructionAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(PaymentInstructionAction.DismissDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
