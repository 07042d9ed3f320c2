/*
 * Restart callback that reruns LoadingIndicatorKt.LoadingIndicator with the changed flags it
 * captured.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public DialogPreviewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // LoadingIndicator takes the flags before the composer, the reverse of the other calls
        // here; the flags are the stored value with bit 1 set, after updateChangedFlags.
        LoadingIndicatorKt.LoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
