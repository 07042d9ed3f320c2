/*
 * Restart callback that reruns TitlePreview.preview with the captured style and changed flags.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitlePreviewLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $style;

    public TitlePreviewLambda(int style, int changed) {
        super(2);
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // preview takes style, composer and flags in that order; the flags are the stored value
        // with bit 1 set after updateChangedFlags, and the invoke argument is ignored.
        TitlePreview.preview(this.$style, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
