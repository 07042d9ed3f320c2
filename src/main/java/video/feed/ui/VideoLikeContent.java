/*
 * Composable content for the like icon that reads the clicked flag from shared state each time it
 * draws and takes the liked flag from the video. Because likeClicked is read inside invoke, a
 * change to that state is picked up on the next redraw.
 */
package video.feed.ui;

import com.alvitec.android.video.service.domain.model.VideoFeed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoLikeContent extends Lambda implements Function2 {

    public final VideoFeed.Video video;

    public final MutableState<Boolean> likeClicked;

    public VideoLikeContent(VideoFeed.Video video, MutableState<Boolean> likeClicked) {
        super(2);
        this.video = video;
        this.likeClicked = likeClicked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when no input changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags to the render call.
            VideoFeedComposables.renderLikeIcon(this.likeClicked.getValue().booleanValue(), this.video.liked, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
