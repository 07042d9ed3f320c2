/*
 * Restart lambda that recomposes AccountHelpTitle on its own, using the changed flags saved when
 * AccountHelpTitle registered it.
 */
package app.help.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpTitleRecomposer extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int modifierFlags;

    public HelpTitleRecomposer(int i) {
        super(2);
        this.modifierFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 makes the flags nonzero, so AccountHelpTitle always takes its drawing branch
        // on this rerun instead of calling D().
        HelpScreenComposables.AccountHelpTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
