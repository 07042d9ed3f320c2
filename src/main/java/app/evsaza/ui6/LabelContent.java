/*
 * Function object that, given a Composer as its first argument, calls InfoBannerKt.InfoBanner with
 * the stored modifier and label. The second argument is ignored.
 */
package app.evsaza.ui6;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent extends Lambda implements Function2 {

    public final Modifier modifier;
    public final String label;
    public final int changedFlags;
    public final int flags;


    public LabelContent(Modifier modifier, String str, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.label = str;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final Modifier modifier = this.modifier;
        final String label = this.label;
        // The argument order differs from the fields: the updated flags and the unchanged flags
        // come first and the Composer third. Only changedFlags is ORed with 1 and passed through
        // updateChangedFlags.
        InfoBannerKt.InfoBanner(j, flags, (androidx.compose.runtime.Composer) p1, modifier, label);
        return Unit.INSTANCE;
    }
}
