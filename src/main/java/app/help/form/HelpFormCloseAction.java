/*
 * A zero-argument lambda that sends HelpFormEvent.OnBackPressed to the stored handler each time it
 * is invoked.
 */
package app.help.form;

import com.alvitec.android.help.form.FormEffectHandler;

import help.form.presentation.HelpFormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpFormCloseAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<HelpFormEvent, Unit> onAction;

    public HelpFormCloseAction(FormEffectHandler onAction) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.onAction = onAction;
    }

    public Object invoke() {
        this.onAction.invoke(HelpFormEvent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
