/*
 * Composable content for the volume icon that reads the muted flag from the captured feed state
 * each time it draws.
 */
package video.feed.ui;

import app.mimezo.compose.VideoFeedState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoStateContent extends Lambda implements Function2 {

    public final VideoFeedState feedState;

    public VideoStateContent(VideoFeedState feedState) {
        super(2);
        this.feedState = feedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when no input changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The muted flag is read here on each draw, not at construction.
            VideoFeedComposables.renderVolumeIcon(this.feedState.muted, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
