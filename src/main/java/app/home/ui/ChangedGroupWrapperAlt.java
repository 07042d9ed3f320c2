/*
 * Lets Compose re-run IslamicCornerSectionKt.LoadingState with only a composer, reusing the
 * changed flags captured when this wrapper was created.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ChangedGroupWrapperAlt extends Lambda implements Function2 {
    public final int changed;

    public ChangedGroupWrapperAlt(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags with 1 ORed in, normalized by updateChangedFlags; LoadingState takes
        // the composer first, then the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IslamicCornerSectionKt.LoadingState(composer, flags);
        return Unit.INSTANCE;
    }
}
