/*
 * Wraps a call to Card.draw so it can be run again later with a Composer. The enabled flag,
 * content, changed mask and default mask are captured at construction and replayed on each invoke,
 * which returns Unit.
 */
package ui.theme2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Function2<Composer, Integer, Unit> $content;
    public final int $$changed;
    public final int $$default;

    public ContentLambda(boolean z, ComposableLambda composableLambda, int i, int i2) {
        super(2);
        this.$enabled = z;
        // The constructor accepts only a ComposableLambda, so the cast back in invoke holds.
        this.$content = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set first, so a stored $$changed of 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$$default;
        Card.draw(this.$enabled, (ComposableLambda) this.$content, (Composer) composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
