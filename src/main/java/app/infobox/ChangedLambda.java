/*
 * Function2 that takes a Composer and an int and calls InfoBoxKt.Placeholder again with the change
 * bits captured at construction, so Placeholder can be redrawn later without its original caller.
 */
package app.infobox;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedLambda extends Lambda implements Function2 {
    public final int changed;

    public ChangedLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured bits get their lowest bit set before updateChangedFlags sees them; for
        // example, changed 6 becomes 7.
        int computeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        InfoBoxKt.Placeholder(computeChangedFlags,
                composer);
        return Unit.INSTANCE;
    }
}
