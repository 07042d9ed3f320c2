/*
 * Composes the video feed content on a Robolectric activity and reads its semantics nodes. The
 * tests then click or search those nodes. Composition runs on the rule's own recomposer, and
 * frames are settled before the nodes are read. Each intent the content sends is recorded in
 * order.
 */
package app.mimezo.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import app.ui.wrapper.AppConfigProvider
import app.video.factory.VideoTrackerParam
import app.video.player.TencentVodPlayerFactory
import com.alvitec.android.video.service.domain.model.VideoFeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.DrivenRecomposer
import testsupport.click
import testsupport.semanticsNodes

// The video feed page as VideoFeedFragment draws it: the feed's first video, its footer's action
// button, and the empty state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoFeedContentTest {
    // Composes on its own Recomposer, whose frames settle() drives (see DrivenRecomposer).
    @get:Rule
    val frames = DrivenRecomposer()

    /**
     * The campaign id "c-7", the link, the tag "tag-1", the player id "vod-9" and the video id
     * "v-3" reappear in the tracker the button sends.
     */
    private val video = VideoFeed.Video(
        "c-7", "Zenlavio", "https://x.example/c-7", "donate", "Donasi", "#00AEEF", "Bantu sekarang",
        "tag-1", "vod-9", "v-3", 12, false, "sig", false, "cover"
    )

    @Test
    fun feedAsksForTheLikeStateAndItsActionButtonSendsTheShownVideo() {
        val sent = mutableListOf<VideoFeedIntent>()
        // viewTime and duration are carried into the tracker as 4000 and 30000.
        val state = VideoFeedState(videos = listOf(video), viewTime = 4000L, duration = 30000L)
        // The player factory gets a config provider that overrides nothing.
        val nodes = show { VideoFeedContent(MutableLiveData(state), TencentVodPlayerFactory(object : AppConfigProvider {}), { sent += it }) }
        click(nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "button-footer-action" })
        // Built from the shown video and the state's times, with 0 in the fifth place.
        val tracker = VideoTrackerParam("c-7", "https://x.example/c-7", "v-3", "tag-1", 0, 4000L, 30000L, "vod-9")
        // Composing alone asks for the like state of "v-3". The click then adds the button action,
        // so the order is fixed.
        assertEquals(listOf(VideoFeedIntent.FetchLikeData("v-3"), VideoFeedIntent.ButtonActionClicked(tracker)), sent)
    }

    @Test
    fun errorStateShowsTheLoadError() {
        // An error state with no videos.
        val state = VideoFeedState(status = VideoFeedState.Status.ERROR, error = "Gagal memuat")
        val nodes = show { VideoFeedContent(MutableLiveData(state), TencentVodPlayerFactory(object : AppConfigProvider {}), {}) }
        // The Text property is a list of strings, joined here to compare with the error text.
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Gagal memuat" })
    }

    /**
     * setContent takes the rule's recomposer, and settle() runs its frames, so the nodes exist
     * before they are read.
     */
    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(frames.recomposer, content)
        frames.settle()
        return semanticsNodes(activity)
    }
}
