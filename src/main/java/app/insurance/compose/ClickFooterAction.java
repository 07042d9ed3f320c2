/*
 * Zero-argument callback that sends PersonalAccidentFormAction.PrivacyPolicyClicked to the
 * captured handler on each call and returns Unit.
 */
package app.insurance.compose;

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickFooterAction extends Lambda implements Function0 {
    public final Function1<PersonalAccidentFormAction, Unit> onAction;

    public ClickFooterAction(Function1<? super PersonalAccidentFormAction, Unit> function1) {
        super(0);
        // A handler for any supertype of PersonalAccidentFormAction can take the action sent in
        // invoke, so the wildcard argument is stored under the exact type.
        this.onAction = (Function1<PersonalAccidentFormAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(PersonalAccidentFormAction.PrivacyPolicyClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
