/*
 * Restart callback for ButtonPreview.preview: each invoke reruns preview with the captured
 * itemCount, changed and defaults and returns Unit.
 */
package app.campaign4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonPreviewLambda extends Lambda implements Function2 {
    public final int $itemCount;
    public final int $$default;
    public final int $$changed;

    public ButtonPreviewLambda(int itemCount, int changed, int defaults) {
        super(2);
        this.$itemCount = itemCount;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // The runtime's own flags argument is read and ignored; the stored changed value, with bit
        // 1 set and passed through updateChangedFlags, is used instead.
        ButtonPreview.preview(this.$itemCount, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer);
        return Unit.INSTANCE;
    }
}
