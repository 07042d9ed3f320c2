/*
 * Restart block for the coachmark content: when Compose re-runs this scope, invoke calls
 * CoachmarkContent with the given composer and with the stored changed flags, the force bit set.
 */
package app.home.coachmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in the lowest bit marks the re-run as forced before updateChangedFlags normalizes
        // the value for the callee.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CoachmarkKt.CoachmarkContent(composer, j);
        return Unit.INSTANCE;
    }

    public ScreenContentLambda(int i) {
        super(2);
        this.changed = i;
    }
}
