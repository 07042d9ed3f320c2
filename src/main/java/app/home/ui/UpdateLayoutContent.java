/*
 * Re-entry content that calls ProductMenuKt.MenuPlaceholder again with the captured changed flags,
 * lowest bit set.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateLayoutContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changed;

    public UpdateLayoutContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        // For example, changed 4 becomes 5 before updateChangedFlags. The invoke argument is
        // ignored.
        ProductMenuKt.MenuPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
