/*
 * Checks that VideoPlayerListener turns player event codes into feed intents and hands them, in
 * order, to the callback it is built with. The test calls onPlayEvent directly with bare bundles
 * and collects every intent in one list. The single assertion therefore fixes two things: which
 * codes produce intents, and the order of the intents within each code.
 */
package app.mimezo.compose

import android.app.Application
import android.os.Bundle
import app.video.factory.VideoTrackerParam
import com.alvitec.android.video.service.domain.model.VideoFeed
import com.tencent.rtmp.TXVodPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerListenerTest {
    /**
     * Only some of these fields reach the tracker: "c-1", the campaign URL, "v-7", "banjir" and
     * "vod-7". The rest are not asserted.
     */
    private val video = VideoFeed.Video(
        "c-1", "Zenlavio", "https://campaigns.example/campaign/c-1", "link", "Donasi", "#00AEEF",
        "Baru", "banjir", "vod-7", "v-7", 12, false, "sig", false, "",
    )

    // The feed page's player reports loading, the start of playback and its progress: the feed
    // shows the spinner, then tracks the video it plays at its page with its duration.
    @Test
    fun playerEventsReachTheFeedAsIntents() {
        val sent = mutableListOf<VideoFeedIntent>()
        // Page 3 shows up twice in the result, both in VideoPlay and inside its VideoTrackerParam.
        val listener = VideoPlayerListener(3, video) { sent += it }
        val player = TXVodPlayer(RuntimeEnvironment.getApplication())

        // Code 2007 gives ShowProgress(true).
        listener.onPlayEvent(player, 2007, Bundle())
        // Code 2004 gives three intents in this order: ShowDuration(0L), ShowProgress(false),
        // VideoPlay.
        listener.onPlayEvent(player, 2004, Bundle())
        // The progress in milliseconds is read from the bundle and becomes ShowViewTime(1500L).
        listener.onPlayEvent(player, 2005, Bundle().apply { putInt("EVT_PLAY_PROGRESS_MS", 1500) })
        // An unhandled code adds nothing, so the list ends with the progress intent.
        listener.onPlayEvent(player, 9999, Bundle())

        assertEquals(
            listOf(
                VideoFeedIntent.ShowProgress(true),
                VideoFeedIntent.ShowDuration(0L),
                VideoFeedIntent.ShowProgress(false),
                VideoFeedIntent.VideoPlay(
                    3,
                    VideoTrackerParam(
                        "c-1", "https://campaigns.example/campaign/c-1", "v-7", "banjir", 3, 0L, 0L, "vod-7",
                    ),
                ),
                VideoFeedIntent.ShowViewTime(1500L),
            ),
            sent,
        )
    }
}
