/*
 * Lets Compose re-run HomeWallet.ShimmerPlaceholder with the modifier and changed flags captured
 * when it was first called.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ModifierContent(androidx.compose.ui.Modifier modifier, int i) {
        super(2);
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike HeaderCardsSectionKt.ShimmerPlaceholder in ChangedContentWrapper, this callee
        // takes the modifier first and the composer before the flags, with 1 ORed into the flags
        // beforehand.
        HomeWallet.ShimmerPlaceholder(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
