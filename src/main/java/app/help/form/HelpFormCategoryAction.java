/*
 * A zero-argument lambda that, each time it is invoked, sends a HelpFormEvent.ViewCreated carrying
 * the stored prefilled category to the handler. HelpFormCategoryContent uses it as the button
 * action of its error state.
 */
package app.help.form;

import com.alvitec.android.help.api.navigator.PrefilledCategory;
import com.alvitec.android.help.form.FormEffectHandler;

import help.form.presentation.HelpFormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpFormCategoryAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<HelpFormEvent, Unit> onAction;
    public final PrefilledCategory category;

    public HelpFormCategoryAction(FormEffectHandler onAction, PrefilledCategory prefilledCategory) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.onAction = onAction;
        this.category = prefilledCategory;
    }

    public Object invoke() {
        // A new ViewCreated is created on each call, with the category captured at construction.
        this.onAction.invoke(new HelpFormEvent.ViewCreated(this.category));
        return Unit.INSTANCE;
    }
}
