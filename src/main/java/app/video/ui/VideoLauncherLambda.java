/*
 * A Function2 that re-invokes RenderVideoFeedContent with a captured context, player factory, feed
 * state and event dispatcher. It passes on the composer it receives and the captured changed flags
 * with bit 0 set.
 */
package app.video.ui;

import android.content.Context;

import app.mimezo.compose.DispatchReference;
import app.mimezo.compose.VideoFeedState;
import app.video.player.VodPlayerFactory;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.mimezo.compose.VideoFeedIntent;

public final class VideoLauncherLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Context $context;
    /**
     * Typed as Function1 but assigned only from the constructor's DispatchReference, so the cast
     * back in invoke succeeds for every instance.
     */
    public final Function1<VideoFeedIntent, Unit> $onEvent;
    public final VodPlayerFactory $playerRegistry;
    public final VideoFeedState $viewState;

    public VideoLauncherLambda(Context context, VodPlayerFactory vodPlayerFactory, VideoFeedState videoFeedState, DispatchReference dispatchReference, int i) {
        super(2);
        this.$context = context;
        this.$playerRegistry = vodPlayerFactory;
        this.$viewState = videoFeedState;
        this.$onEvent = dispatchReference;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each call recomputes the flags from the captured value, e.g. a captured 4 goes in as 5,
        // so repeated invocations pass the same value.
        VideoPagerKt.RenderVideoFeedContent(this.$context, this.$playerRegistry, this.$viewState, (DispatchReference) this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
