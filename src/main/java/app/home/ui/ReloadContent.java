/*
 * Re-entry content that calls ImpactSections.ListSpacer again, with the captured changed flags
 * plus the lowest bit set.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changed;

    public ReloadContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        // For example, changed 0 becomes 1 before updateChangedFlags. The int passed to invoke
        // plays no part.
        ImpactSections.ListSpacer(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
