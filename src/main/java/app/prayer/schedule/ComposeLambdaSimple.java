/*
 * Restart block that calls ToolbarTitle again when Compose recomposes its scope, reusing the
 * change flags captured from the earlier call.
 */
package app.prayer.schedule;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaSimple extends Lambda implements Function2 {
    public final int changed;

    public ComposeLambdaSimple(int i) {
        super(2);
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the force bit so ToolbarTitle runs instead of skipping; the second
        // argument is cast to Number but otherwise ignored.
        PrayerScreenKt.ToolbarTitle(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
