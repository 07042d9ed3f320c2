/*
 * Click handler for the like button. On the first click it marks the like as clicked, raises the
 * shown like count by one and sends a ButtonLikeClicked intent carrying the tracker data. The
 * clicked flag and the count are state objects shared with the UI, so readers of the MutableState
 * see the change on their next redraw.
 */
package video.feed.ui;

import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedIntentHandler;
import app.video.factory.VideoTrackerParam;
import state.CounterState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleLikeAction extends Lambda implements Function0 {

    public final Function1<VideoFeedIntent, Unit> onIntent;

    public final VideoTrackerParam trackerParam;

    public final MutableState<Boolean> likeClicked;

    public final CounterState likeCount;

    public ToggleLikeAction(VideoFeedIntentHandler onIntent, VideoTrackerParam trackerParam, MutableState likeClicked, CounterState likeCount) {
        super(0);
        this.onIntent = onIntent;
        this.trackerParam = trackerParam;
        this.likeClicked = likeClicked;
        this.likeCount = likeCount;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.likeClicked;
        // A video can only be liked once; later clicks do nothing.
        if (!mutableState.getValue().booleanValue()) {
            // The flag is set before the count and the intent, so the handler runs only after both
            // state changes have been made.
            mutableState.setValue(Boolean.TRUE);
            CounterState counterState = this.likeCount;
            // Example: a count of 4 becomes 5; at Integer.MAX_VALUE the addition wraps to
            // Integer.MIN_VALUE.
            counterState.setIntValue(counterState.getIntValue() + 1);
            VideoFeedIntent videoFeedIntent = new VideoFeedIntent.ButtonLikeClicked(this.trackerParam);
            // A new intent is created on each first click, carrying the tracker parameter captured
            // at construction.
            this.onIntent.invoke(videoFeedIntent);
        }
        return Unit.INSTANCE;
    }
}
