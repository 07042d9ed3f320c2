/*
 * Restart block that PrayerEmptyState.Content installs in its recompose scope so Compose can call
 * Content again with the original flags.
 */
package app.prayer.schedule;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class EmptyStateLambda extends Lambda implements Function2 {
    public final int changed;

    public EmptyStateLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Because the force bit is ORed in, the value handed to Content is nonzero, so its skip
        // check fails and the surface is drawn again.
        PrayerEmptyState.Content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
