/*
 * Recomposition callback that redraws a video's badge with the video, feed state and intent
 * handler captured at construction. Each call ignores the flags it receives and passes on the
 * captured flags with bit 0 set.
 */
package video.feed.ui;

import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedIntentHandler;
import app.mimezo.compose.VideoFeedState;
import com.alvitec.android.video.service.domain.model.VideoFeed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoItemContent extends Lambda implements Function2 {

    public final VideoFeed.Video video;

    public final VideoFeedState feedState;

    public final Function1<VideoFeedIntent, Unit> onIntent;

    public final int changed;

    public VideoItemContent(VideoFeed.Video video, VideoFeedState feedState, VideoFeedIntentHandler onIntent, int changed) {
        super(2);
        this.video = video;
        this.feedState = feedState;
        this.onIntent = onIntent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // updateChangedFlags adjusts the captured flags once bit 0 has been forced on.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VideoFeed.Video video = this.video;
        // The field is declared as a Function1, but the constructor accepts only a
        // VideoFeedIntentHandler, so this cast cannot fail.
        VideoFeedIntentHandler handler = (VideoFeedIntentHandler) this.onIntent;
        // The badge receives the same handler object, so any intents it sends reach the caller's
        // handler.
        VideoBadgeComposables.renderBadge(video, this.feedState, handler, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
