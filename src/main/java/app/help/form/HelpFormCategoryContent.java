/*
 * A composable lambda that draws an error state with a button. Its button action is a
 * HelpFormCategoryAction, which dispatches ViewCreated with the prefilled category. The action
 * object is kept in the composer's remembered slot and rebuilt only when the handler or the
 * category changes between compositions, or when the slot is still empty.
 */
package app.help.form;

import app.ui.compose.ErrorStates;

import com.alvitec.android.help.api.navigator.PrefilledCategory;
import com.alvitec.android.help.form.FormEffectHandler;

import help.form.presentation.HelpFormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpFormCategoryContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function1<HelpFormEvent, Unit> onAction;
    public final PrefilledCategory category;

    public HelpFormCategoryContent(FormEffectHandler onAction, PrefilledCategory prefilledCategory) {
        // Arity 2 matches invoke's composer and changed-flags arguments.
        super(2);
        this.onAction = onAction;
        this.category = prefilledCategory;
    }

    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Skip when the composer allows it and nothing has changed
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1<HelpFormEvent, Unit> function1 = this.onAction;
            // This group scopes the remembered slot, and it must be closed by endReplaceableGroup
            // on the same path.
            composer.startReplaceableGroup(513436067);
            // The non-short-circuit | makes both changed() calls run every time; each call checks
            // and records its own argument, so skipping one would shift later slot comparisons.
            boolean invalid = composer.changed(function1) | composer.changed(this.category);
            PrefilledCategory category = this.category;
            // Reuse the remembered retry action unless its inputs changed
            Object obj = composer.rememberedValue();
            if (invalid || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                obj = new HelpFormCategoryAction((FormEffectHandler) function1, category);
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceableGroup();
            // Only the remembered action is supplied. A click runs HelpFormCategoryAction.invoke
            // and so dispatches ViewCreated.
            ErrorStates.ErrorStateWithButton(null, null, null, null, (Function0) obj, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
