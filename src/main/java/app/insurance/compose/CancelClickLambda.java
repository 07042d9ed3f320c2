/*
 * Wraps a form-action callback as a no-argument function. Each run sends the
 * ContinuePaymentClicked action to that callback and returns Unit, so a click handler can trigger
 * the action without holding the dispatcher itself.
 */
package app.insurance.compose;

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelClickLambda extends Lambda implements Function0 {
    public final Function1<PersonalAccidentFormAction, Unit> $dispatch;

    public CancelClickLambda(Function1<? super PersonalAccidentFormAction, Unit> function1) {
        super(0);
        // Narrowing the wildcard type is sound here because the only value ever passed in is a
        // form action.
        this.$dispatch = (Function1<PersonalAccidentFormAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
            this.$dispatch.invoke(PersonalAccidentFormAction.ContinuePaymentClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
