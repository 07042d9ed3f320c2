/*
 * Calls PersonalDataSections.PersonalDataSection again with the modifier, text-field group,
 * membership data and action handler captured at construction. It keeps no state between calls,
 * and each invocation passes those same values with the given Composer.
 */
package app.insurance.compose;

import androidx.compose.ui.Modifier;
import app.insurance.display.DisplayCurrentMembership;
import app.insurance.display.TextFieldGroup;
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalAccidentFormContent extends Lambda implements Function2 {
    public final Modifier modifier;
    public final TextFieldGroup state;
    public final DisplayCurrentMembership data;
    public final Function1<PersonalAccidentFormAction, Unit> onAction;
    public final int changed;

    public PersonalAccidentFormContent(Modifier modifier, TextFieldGroup state,
                                DisplayCurrentMembership data,
                                Function1 onAction, int changed) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.data = data;
        // onAction arrives as a raw Function1 and is stored under
        // Function1<PersonalAccidentFormAction, Unit> without a check, so it must accept those
        // actions.
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags; for example,
        // changed = 4 gives 5, which is passed last, after the composer.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PersonalDataSections.PersonalDataSection(
                modifier,
                state,
                data,
                onAction,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
