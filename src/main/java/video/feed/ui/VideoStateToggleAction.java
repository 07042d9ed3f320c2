/*
 * Click handler for the sound button that asks for the opposite of the current mute flag.
 */
package video.feed.ui;

import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedIntentHandler;
import app.mimezo.compose.VideoFeedState;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoStateToggleAction extends Lambda implements Function0 {

    public final Function1<VideoFeedIntent, Unit> onIntent;

    public final VideoFeedState feedState;

    public VideoStateToggleAction(VideoFeedIntentHandler onIntent, VideoFeedState feedState) {
        super(0);
        this.onIntent = onIntent;
        this.feedState = feedState;
    }

    @Override
    public final Object invoke() {
        // Example: muted true sends ButtonSoundClicked(false). This class changes no state itself;
        // that is left to the handler.
        this.onIntent.invoke(new VideoFeedIntent.ButtonSoundClicked(!this.feedState.muted));
        return Unit.INSTANCE;
    }
}
