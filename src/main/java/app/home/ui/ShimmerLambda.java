/*
 * Restart block registered by StatusPlaceholders.showLoadingPlaceholder. When Compose re-runs the
 * scope, it calls that method again with the saved flags and bit 0 forced on.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ShimmerLambda extends Lambda implements Function2 {

    /**
     * Flags from the original call.
     */
    public final int changed;

    public ShimmerLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        StatusPlaceholders.showLoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
