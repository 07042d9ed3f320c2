/*
 * Click handler for the action button. It sends a ButtonActionClicked intent whose tracker
 * parameter combines the video's ids, external URL and tagging with playback figures taken from
 * the feed state.
 */
package video.feed.ui;

import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedIntentHandler;
import app.mimezo.compose.VideoFeedState;
import app.video.factory.VideoTrackerParam;
import com.alvitec.android.video.service.domain.model.VideoFeed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoStateAction extends Lambda implements Function0 {

    public final Function1<VideoFeedIntent, Unit> onIntent;

    public final VideoFeed.Video video;

    public final VideoFeedState feedState;

    public VideoStateAction(VideoFeedIntentHandler onIntent, VideoFeed.Video video, VideoFeedState feedState) {
        super(0);
        this.onIntent = onIntent;
        this.video = video;
        this.feedState = feedState;
    }

    @Override
    public final Object invoke() {
        // The feed state values are read when the click happens, from the feedState object
        // captured at construction. The order, view duration and video duration therefore reflect
        // that object as it is at click time, and a new tracker parameter is built on every click.
        this.onIntent.invoke(new VideoFeedIntent.ButtonActionClicked(new VideoTrackerParam(this.video.campaignId, this.video.externalUrl, this.video.videoId, this.video.tagging, this.feedState.videoOrder, this.feedState.viewDuration, this.feedState.videoDuration, this.video.vodId)));
        return Unit.INSTANCE;
    }
}
