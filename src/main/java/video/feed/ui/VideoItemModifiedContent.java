/*
 * Recomposition callback that redraws a video card with the modifier, feed state, video and intent
 * handler captured at construction. Each call ignores the incoming flags and forwards the captured
 * flags with bit 0 set. The constructor takes its arguments in the same order the render call
 * uses, which keeps the pairing easy to check.
 */
package video.feed.ui;

import androidx.compose.ui.Modifier;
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

public final class VideoItemModifiedContent extends Lambda implements Function2 {

    public final Modifier modifier;

    public final VideoFeedState feedState;

    public final VideoFeed.Video video;

    public final Function1<VideoFeedIntent, Unit> onIntent;

    public final int changed;

    public VideoItemModifiedContent(Modifier modifier, VideoFeedState feedState, VideoFeed.Video video, VideoFeedIntentHandler onIntent, int changed) {
        super(2);
        this.modifier = modifier;
        this.feedState = feedState;
        this.video = video;
        this.onIntent = onIntent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the captured flags reach the render call; updateChangedFlags adjusts them after bit
        // 0 is set.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The modifier is passed through unchanged, so layout and styling come from whoever built
        // this callback.
        Modifier modifier = this.modifier;
        VideoFeedState feedState = this.feedState;
        // The cast holds because the constructor accepts only a VideoFeedIntentHandler, though the
        // field is declared as a Function1.
        VideoFeedIntentHandler handler = (VideoFeedIntentHandler) this.onIntent;
        // The video is read from the field directly, while the other values were first copied into
        // locals; both pass the captured objects.
        VideoCardComposables.renderVideoCard(modifier, feedState, this.video, handler, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
