/*
 * Calls WelsaTorUseCase.ModifiedContent again with the captured content object and Modifier, and
 * returns Unit.
 */
package quran.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Passed to ModifiedContent without a cast, so that parameter accepts Object.
     */
    public final Object $content;
    public final int $$changed;
    public final Modifier $modifier;

    public ModifiedContentLambda(Object obj, Modifier modifier, int i) {
        super(2);
        this.$content = obj;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // $$changed | 1 sets the force bit; the Int argument from the caller is not used.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        WelsaTorUseCase.ModifiedContent(this.$content, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
