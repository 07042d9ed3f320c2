/*
 * Drives VideoDetailViewModel with a fake VideoService that succeeds only for video "v1" and a
 * fake EventSink that records every logEvent call. Two VideoStarted intents are sent, one that
 * loads and one that fails. The test then checks the campaign detail held in state and both logged
 * play events.
 */
package com.alvitec.android.video.detail

import analytics4.EventSink
import android.os.Looper
import app.network.result.ApiState
import app.video.interactor.GetVideoDetail
import app.video.repository.VideoService
import com.alvitec.android.video.service.domain.model.VideoDetail
import ixmeto.VideoAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import video.api.locator.VideoFrom

// The video player: starting a video loads its campaign card and logs the start, which is logged
// even when the card fails to load.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoDetailViewModelTest {
    @Test
    fun startingAVideoLoadsItsCampaignAndLogsTheStart() {
        val detail = VideoDetail("Kisah Ani", "Sembuh", "Donasi", "Tutup", VideoDetail.Campaign(7, "Bantu Ani", "https://img", 40, 1_000_000L, false))
        // Any method other than getVideoDetail throws through error, so an unexpected call fails
        // the test; args[0] is the requested video id.
        val service = fake<VideoService> { name, args ->
            if (name != "getVideoDetail") error(name)
            // "v1" gets the detail; any other id gets a 500 error.
            if (args[0] == "v1") ApiState.SuccessState.DataState(detail) else ApiState.ErrorState("gagal", 500)
        }
        val logged = mutableListOf<Pair<Any?, Any?>>()
        // Records each logEvent's first two arguments as a pair and returns null for every call.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") logged += args[0] to args[1]; null }
        val vm = VideoDetailViewModel(GetVideoDetail(service, Dispatchers.Unconfined), VideoAnalyticsTracker(sink))

        vm.handleIntent(VideoDetailViewModel.Intent.VideoStarted("v1", 90L, "Kesehatan", 2, VideoFrom.VIDEO_LIST))
        // Drains the main looper so the load has reached state before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(detail, vm.state.videoDetail)

        vm.handleIntent(VideoDetailViewModel.Intent.VideoStarted("v2", 30L, "Kesehatan", 3, VideoFrom.NEXT_VIDEO_POPUP))
        shadowOf(Looper.getMainLooper()).idle()
        // The failed load clears the earlier "v1" detail to null rather than keeping it.
        assertNull(vm.state.videoDetail)
        assertEquals(listOf("video play button clicked", "video play button clicked"), logged.map { it.first })
        // The second start's fields reach the sink as given, with VideoFrom.NEXT_VIDEO_POPUP
        // written as "next_video_popup".
        assertEquals(
            mapOf("video_id" to "v2", "video_duration" to 30L, "video_category" to "Kesehatan", "video_order_play" to 3, "video_from" to "next_video_popup"),
            logged[1].second
        )
    }
}
