/*
 * Click handler for the see-detail button that sends a ButtonSeeDetailClicked intent with a
 * tracker parameter built from the captured position and the video's ids and tagging.
 */
package video.feed.ui;

import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedIntentHandler;
import app.video.factory.VideoTrackerParam;
import com.alvitec.android.video.service.domain.model.VideoFeed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPositionAction extends Lambda implements Function0 {

    public final int position;

    public final VideoFeed.Video video;

    /**
     * Declared as a raw Function1, so the intent is passed to it without a type check.
     */
    public final Function1 onIntent;

    public VideoPositionAction(int position, VideoFeed.Video video, VideoFeedIntentHandler onIntent) {
        super(0);
        this.position = position;
        this.video = video;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        // A new tracker parameter is built on every click, always with 98 as the second argument
        // and null as the fourth.
        this.onIntent.invoke(new VideoFeedIntent.ButtonSeeDetailClicked(new VideoTrackerParam(this.position, 98, this.video.campaignId, (String) null, this.video.videoId, this.video.tagging, this.video.vodId)));
        return Unit.INSTANCE;
    }
}
