/*
 * Re-runs ContentCardKt.Placeholder with the Composer it receives, reusing the captured changed
 * flags with the lowest bit set so Compose treats the call as forced; the integer argument is
 * ignored.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComponentPreview extends Lambda implements Function2 {
    public final int changed;

    public ComponentPreview(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContentCardKt.Placeholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
