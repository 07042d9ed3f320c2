/*
 * Each invoke sends the single shared PaymentInstructionAction.SaveReminderClicked.instance to the
 * stored callback. Unlike the reminder item lambdas it carries no item, so every call delivers the
 * same object.
 */
package app.ui.compose2;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectInstructionLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> onSelect;

    public SelectInstructionLambda(Function1<? super PaymentInstructionAction, Unit> onSelect) {
        super(0);
        // The wildcard parameter is cast to the plain Function1 field; invoke only ever passes it
        // a PaymentInstructionAction.
        this.onSelect = (Function1) onSelect;
    }

    @Override
    public final Object invoke() {
        Function1<PaymentInstructionAction, Unit> callback = onSelect;
        PaymentInstructionAction action = PaymentInstructionAction.SaveReminderClicked.instance;
        callback.invoke(action);
        return Unit.INSTANCE;
    }
}
