/*
 * Drives the video feed view model through intents against a fake video service and waits on the
 * main looper for the state to change. Every service call other than getVideoFeed throws, as does
 * any string lookup. The event sink swallows events. The tests then check the order of the loaded
 * videos, and the status after a failed load followed by a retry.
 */
package app.mimezo.compose

import analytics4.EventSink
import app.common.resource.StringResources
import app.network.result.ApiState
import app.video.factory.EmptyVideoFactory
import app.video.interactor.GetVideoFeed
import app.video.interactor.LikeVideo
import app.video.interactor.UnlikeVideo
import app.video.repository.VideoService
import com.alvitec.android.video.service.domain.model.VideoFeed
import ixmeto.IxmeToTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.idleMainUntil

// The video feed page: the opened video comes first, the rest keep the feed's order, and the
// end-of-feed placeholder closes the list.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoFeedViewModelTest {
    /**
     * The id is "id-" plus the vodId, so video("B") has vodId "B" and id "id-B".
     */
    private fun video(vodId: String) =
        VideoFeed.Video("1", "Zen", "", "donate", "Donasi", "#00f", "label", "tag", vodId, "id-$vodId", 0, false, "sig", false, "cover")

    @Test
    fun theOpenedVideoComesFirstAndThePlaceholderLast() {
        // Any service call other than getVideoFeed fails the test. The feed answers A, B, C.
        val service = fake<VideoService> { name, _ ->
            if (name == "getVideoFeed") ApiState.SuccessState.DataState(VideoFeed(listOf(video("A"), video("B"), video("C")))) else error(name)
        }
        val vm = VideoFeedViewModel(
            GetVideoFeed(service), LikeVideo(service), UnlikeVideo(service),
            fake<StringResources> { name, _ -> error(name) }, IxmeToTracker(fake<EventSink> { _, _ -> null }),
        )

        // "B" is the opened video's vodId.
        vm.handleIntent(VideoFeedIntent.OnViewCreated("B"))
        // Runs the main looper for up to 5000 ms until the videos arrive.
        idleMainUntil(5_000) { vm.state.videos.isNotEmpty() }
        // B moves ahead of A and C, which keep their relative order, and the placeholder from
        // EmptyVideoFactory ends the list.
        assertEquals(listOf(video("B"), video("A"), video("C"), EmptyVideoFactory.createEmptyVideo()), vm.state.videos)
        assertEquals(VideoFeedState.Status.SUCCESS, vm.state.status)
    }

    // The page opened again after a failed load (the view model kept) shows the feed, not the old error.
    @Test
    fun aLoadAfterAFailedOneShowsTheFeed() {
        // Counts getVideoFeed calls. The first call answers an error with code 500, and every
        // later call answers one video.
        var calls = 0
        val service = fake<VideoService> { name, _ ->
            if (name != "getVideoFeed") error(name)
            if (calls++ == 0) ApiState.ErrorState("Terjadi kesalahan", 500) else ApiState.SuccessState.DataState(VideoFeed(listOf(video("A"))))
        }
        val vm = VideoFeedViewModel(
            GetVideoFeed(service), LikeVideo(service), UnlikeVideo(service),
            fake<StringResources> { name, _ -> error(name) }, IxmeToTracker(fake<EventSink> { _, _ -> null }),
        )

        vm.handleIntent(VideoFeedIntent.OnViewCreated(""))
        idleMainUntil(5_000) { vm.state.status == VideoFeedState.Status.ERROR }
        // Same view model, so the second open starts from the error state the first left.
        vm.handleIntent(VideoFeedIntent.OnViewCreated(""))
        idleMainUntil(5_000) { vm.state.videos.isNotEmpty() }
        assertEquals(VideoFeedState.Status.SUCCESS, vm.state.status)
        // The old error text is cleared to null once the feed loads.
        assertEquals(null, vm.state.error)
    }
}
