/*
 * No-argument callback that forwards PaymentInstructionAction.TopUpCancelConfirmed to the captured
 * handler and returns Unit, fitting any Function0 slot.
 */
package com.alvitec.android.payment.summary.instructions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstructionsOnHelpClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> onEvent;

    public InstructionsOnHelpClick(Function1<? super PaymentInstructionAction, Unit> function1) {
        super(0);
        // The unchecked narrowing cast is sound because the only value invoke passes is a
        // PaymentInstructionAction.
        this.onEvent = (Function1<PaymentInstructionAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(PaymentInstructionAction.TopUpCancelConfirmed.INSTANCE);
        return Unit.INSTANCE;
    }
}
