/*
 * A Function2 that re-invokes VideoPlayerContent with the captured player, video view, video, feed
 * state and dispatcher. It forwards the composer it receives and the captured changed flags with
 * bit 0 set, and ignores the second invoke argument.
 */
package app.video.ui;

import app.mimezo.compose.DispatchReference;
import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedState;

import com.alvitec.android.video.service.domain.model.VideoFeed;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class VideoPlayerLambda extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Typed as Function1 but set only from the constructor's DispatchReference, so the cast in
     * invoke always holds.
     */
    public final Function1<VideoFeedIntent, Unit> $onEvent;
    public final TXVodPlayer $player;
    public final TXCloudVideoView $view;
    public final VideoFeed.Video $video;
    public final VideoFeedState $viewState;

    public VideoPlayerLambda(TXVodPlayer tXVodPlayer, TXCloudVideoView tXCloudVideoView, VideoFeed.Video video, VideoFeedState videoFeedState, DispatchReference dispatchReference, int i) {
        super(2);
        this.$player = tXVodPlayer;
        this.$view = tXCloudVideoView;
        this.$video = video;
        this.$viewState = videoFeedState;
        this.$onEvent = dispatchReference;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every call recomputes the flags from the captured value, e.g. 8 goes in as 9 before
        // updateChangedFlags.
        VideoPlayerScreen.VideoPlayerContent(this.$player, this.$view, this.$video, this.$viewState, (DispatchReference) this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
