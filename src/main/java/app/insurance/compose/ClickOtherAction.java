/*
 * Zero-argument callback that sends PersonalAccidentFormAction.TermAndConditionClicked to the
 * captured handler on every call and returns Unit.
 */
package app.insurance.compose;

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickOtherAction extends Lambda implements Function0 {
    public final Function1<PersonalAccidentFormAction, Unit> onAction;

    public ClickOtherAction(Function1<? super PersonalAccidentFormAction, Unit> function1) {
        super(0);
        // Since the handler accepts PersonalAccidentFormAction or any supertype, it can take the
        // action invoke sends, which is why it is kept under the exact type.
        this.onAction = (Function1<PersonalAccidentFormAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(PersonalAccidentFormAction.TermAndConditionClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
