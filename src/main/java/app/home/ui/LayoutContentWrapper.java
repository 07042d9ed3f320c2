/*
 * Composable content that renders the stored ScrollState through render and then the wrapped
 * content, unless Compose can skip both.
 */
package app.home.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;

public final class LayoutContentWrapper extends Lambda implements Function2 {
    public final ScrollState layout;
    public final Function2 content;

    public LayoutContentWrapper(ScrollState scrollState, ComposableLambda composableLambda) {
        super(2);
        this.layout = scrollState;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // XOR with 2 gives 0 only when the masked flags equal 2, which together with getSkipping
        // lets an unchanged call skip to the group end.
        if (((((Number) changedArg).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The layout renders before the content, so whatever it emits comes before the
            // content's output.
            this.layout.render(8, composer);
            this.content.invoke(composer, 6);
        }
        return Unit.INSTANCE;
    }
}
