package app.mimezo.compose

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import app.ui.wrapper.AppConfigProvider
import app.video.factory.VideoTrackerParam
import app.video.player.TencentVodPlayerFactory
import com.alvitec.android.video.service.domain.model.VideoFeed
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The video feed page as VideoFeedFragment draws it: the feed's first video, its footer's action
// button, and the empty state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoFeedContentTest {
    // After the first Compose test of a JVM, the shared AndroidUiDispatcher (its choreographer reset by
    // Robolectric) may give this composition no frame and run none of its effects. So it runs on its
    // own Recomposer, over Dispatchers.Main and a frame clock that settle() drives.
    private val frames = BroadcastFrameClock()
    private val recomposeScope = CoroutineScope(Dispatchers.Main + frames + Job())
    private val recomposer = Recomposer(recomposeScope.coroutineContext)
    private var frameTime = 0L

    @Before
    fun startRecomposer() {
        recomposeScope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    @After
    fun stopRecomposer() {
        recomposer.cancel()
        recomposeScope.cancel()
    }

    /** Runs the main looper and sends state changes and frames until nothing waits for a frame (at most ~3 s of frames). */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(16))
            Snapshot.sendApplyNotifications()
            looper.idle()
            if (!frames.hasAwaiters) return
            frameTime += 16_000_000L
            frames.sendFrame(frameTime)
        }
    }

    private val video = VideoFeed.Video(
        "c-7", "Zenlavio", "https://x.example/c-7", "donate", "Donasi", "#00AEEF", "Bantu sekarang",
        "tag-1", "vod-9", "v-3", 12, false, "sig", false, "cover"
    )

    @Test
    fun feedAsksForTheLikeStateAndItsActionButtonSendsTheShownVideo() {
        val sent = mutableListOf<VideoFeedIntent>()
        val state = VideoFeedState(videos = listOf(video), viewTime = 4000L, duration = 30000L)
        val nodes = show { VideoFeedContent(MutableLiveData(state), TencentVodPlayerFactory(object : AppConfigProvider {}), { sent += it }) }
        nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "button-footer-action" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val tracker = VideoTrackerParam("c-7", "https://x.example/c-7", "v-3", "tag-1", 0, 4000L, 30000L, "vod-9")
        assertEquals(listOf(VideoFeedIntent.FetchLikeData("v-3"), VideoFeedIntent.ButtonActionClicked(tracker)), sent)
    }

    @Test
    fun errorStateShowsTheLoadError() {
        val state = VideoFeedState(status = VideoFeedState.Status.ERROR, error = "Gagal memuat")
        val nodes = show { VideoFeedContent(MutableLiveData(state), TencentVodPlayerFactory(object : AppConfigProvider {}), {}) }
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Gagal memuat" })
    }

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(recomposer, content)
        settle()
        return allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
