/*
 * Restart block that calls ButtonVariant.render again with the stored changed flags when Compose
 * recomposes this scope.
 */
package app.campaign.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ChangedBitsAdapter extends Lambda implements Function2 {
    /**
     * Flags from the first call. OR-ing in 1 sets the low force bit before
     * RecomposeScopeImplKt.updateChangedFlags, so the callee recomposes instead of skipping.
     */
    public final int $$changed;

    public ChangedBitsAdapter(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
	public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        ((Number) version).intValue();
        ButtonVariant.render(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer2);
        return Unit.INSTANCE;
    }
}
