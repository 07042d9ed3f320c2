/*
 * Turns a click into a PaymentInstructionAction. Each invoke builds a fresh OnReminderValueClicked
 * around the saved DonationReminderItemViewModel, hands it to the onSelect callback and returns
 * Unit.INSTANCE.
 */
package app.ui.compose2;

import app.payment.item.DonationReminderItemViewModel;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenAlternativeLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> onSelect;
    public final DonationReminderItemViewModel owner;

    /**
     * The constructor takes owner first, the reverse of the field order; OpenInstructionLambda
     * uses the same argument order.
     */
    public OpenAlternativeLambda(DonationReminderItemViewModel owner, Function1 onSelect) {
        super(0);
        this.onSelect = onSelect;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function1<PaymentInstructionAction, Unit> callback = onSelect;
        PaymentInstructionAction.OnReminderValueClicked onReminderValueClicked = new PaymentInstructionAction.OnReminderValueClicked(owner);
        callback.invoke(onReminderValueClicked);
        return Unit.INSTANCE;
    }
}
