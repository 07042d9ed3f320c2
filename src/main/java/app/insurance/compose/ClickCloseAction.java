/*
 * Zero-argument callback that sends PersonalAccidentFormAction.ChooseDatePickerClicked to the
 * captured onAction handler once per call and returns Unit.
 */
package app.insurance.compose;

import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCloseAction extends Lambda implements Function0 {
    public final Function1 onAction;

    public ClickCloseAction(Function1 function1) {
        super(0);
        // The handler is stored as a raw Function1, so it must accept that action object.
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(PersonalAccidentFormAction.ChooseDatePickerClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
