/*
 * Recomposition callback that redraws the volume icon for the muted flag captured at construction.
 * It passes on the changed flags it was built with rather than the ones it receives.
 */
package video.feed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda extends Lambda implements Function2 {

    public final boolean muted;

    public final int changed;

    public BooleanContentLambda(int changed, boolean muted) {
        super(2);
        this.muted = muted;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Forces the recompose bit so the call is not skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Redraws only from the captured muted value, so a later change to mute state needs a new
        // callback.
        VideoFeedComposables.renderVolumeIcon(this.muted, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
