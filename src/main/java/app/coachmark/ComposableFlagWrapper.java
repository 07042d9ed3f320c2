/*
 * Lets the coachmark composable be called again as a two-argument function. invoke takes the
 * Composer from its first argument, reads and ignores the second, and passes on the flags it
 * stored at construction.
 */
package app.coachmark;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableFlagWrapper extends Lambda implements Function2 {
    public final int $$changed;

    public ComposableFlagWrapper(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the low bit of the stored flags. updateChangedFlags then recomputes
        // those flags for this restarted call.
        CoachmarkKt.Coachmark(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
