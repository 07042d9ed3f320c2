package app.help.form;

import app.ui.compose.ErrorStates;

import com.alvitec.android.help.api.navigator.PrefilledCategory;
import com.alvitec.android.help.form.FormEffectHandler;

import help.form.presentation.HelpFormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpFormCategoryContent extends ip.s_2 implements Function2 {
    public final Function1<HelpFormEvent, Unit> onAction;
    public final PrefilledCategory category;

    public HelpFormCategoryContent(FormEffectHandler onAction, PrefilledCategory prefilledCategory) {
        super(2);
        this.onAction = onAction;
        this.category = prefilledCategory;
    }

    /**
     * Renders the error state, whose action sends ViewCreated again with this category.
     */
    public Object invoke(Object p1, Object p2) {
        a0.l_2 composer = (a0.l_2) p1;
        // Skip when the composer allows it and nothing has changed
        if ((((Number) p2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            Function1<HelpFormEvent, Unit> function1 = this.onAction;
            composer.u(513436067);
            // Using | instead of || means both calls run every time, even when the first one is
            // already true.
            boolean invalid = composer.I(function1) | composer.I(this.category);
            PrefilledCategory category = this.category;
            // Reuse the remembered retry action unless its inputs changed
            Object obj = composer.v();
            if (invalid || obj == a0.l_2.a_2.a) {
                obj = new HelpFormCategoryAction((FormEffectHandler) function1, category);
                composer.o(obj);
            }
            composer.H();
            ErrorStates.ErrorStateWithButton(null, null, null, null, (Function0) obj, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
