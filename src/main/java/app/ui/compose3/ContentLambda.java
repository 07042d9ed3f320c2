/*
 * Composable wrapper that either skips its group or calls the wrapped two-argument content with
 * the same composer, always passing zero as that content's changed value.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final Function2 $content;

    public ContentLambda(Function2 function2) {
        super(2);
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed value masked with 11 equals 2 and the composer reports it may skip,
        // nothing is recomposed and the composer jumps to the end of the current group.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.$content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
