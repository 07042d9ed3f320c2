/*
 * Tests VideoSuccessStoryListViewModel through real GetVideoCategories and GetVideoList use cases
 * over a proxy VideoService and a proxy EventSink. The service always answers two fixed categories
 * plus whatever list result the test supplies. The arguments of each list request and the name of
 * each logged event are recorded in fields. Each test sends one intent, drains the main looper,
 * then checks the state together with those recordings.
 */
package com.alvitec.android.video.list

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.network.result.ApiState
import app.video.VideoCategoryItem
import app.video.VideoItem
import app.video.interactor.GetVideoCategories
import app.video.interactor.GetVideoList
import app.video.repository.VideoService
import ixmeto.VideoAnalyticsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoSuccessStoryListViewModelTest {

    /**
     * Each entry is one getVideoList call's arguments with the last one dropped. JUnit creates a
     * new test instance per method, so each test starts empty.
     */
    private val listRequests = mutableListOf<List<Any?>>()
    private val events = mutableListOf<String>()

    /**
     * The categories are "Semua" (filter 0, sort "latest") and "Zakat" (filter 3, sort "popular").
     * Any other method returns null.
     */
    private fun service(videos: ApiState<List<VideoItem>>) =
        Proxy.newProxyInstance(VideoService::class.java.classLoader, arrayOf(VideoService::class.java)) { _, method, args ->
            when (method.name) {
                "getVideoCategories" -> ApiState.SuccessState.DataState(
                    listOf(VideoCategoryItem("Semua", 0, "latest"), VideoCategoryItem("Zakat", 3, "popular"))
                )
                "getVideoList" -> videos.also { listRequests += args.dropLast(1) }
                else -> null
            }
        } as VideoService

    private fun viewModel(videos: ApiState<List<VideoItem>>): VideoSuccessStoryListViewModel {
        val repository = service(videos)
        // Both logEvent and logSimpleEvent record their first argument, which must be a String or
        // the cast throws.
        val sink = Proxy.newProxyInstance(EventSink::class.java.classLoader, arrayOf(EventSink::class.java)) { _, method, args ->
            if (method.name == "logEvent" || method.name == "logSimpleEvent") events += args[0] as String
            null
        } as EventSink
        return VideoSuccessStoryListViewModel(
            GetVideoCategories(repository, Dispatchers.Unconfined),
            GetVideoList(repository, Dispatchers.Unconfined),
            VideoAnalyticsTracker(sink),
        )
    }

    /**
     * Sends the intent and then drains the main looper, so the use-case results are in state
     * before any assertion.
     */
    private fun VideoSuccessStoryListViewModel.send(intent: VideoSuccessStoryListViewModel.ViewModelIntent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Items built from the same id are equal in every field, so video("a") twice is a true
     * duplicate.
     */
    private fun video(id: String) = VideoItem(id, "thumb-$id", "Video $id", "Yayasan", true, "1.200")

    // Opening the list loads the categories, selects the first one and loads its videos with its
    // sort and filter; a video listed twice is shown once.
    @Test
    fun loadShowsCategoriesAndTheFirstCategorysVideos() {
        // The list holds "a" twice; the assertion below expects only "a" and "b".
        val viewModel = viewModel(ApiState.SuccessState.DataState(listOf(video("a"), video("b"), video("a"))))
        viewModel.send(VideoSuccessStoryListViewModel.ViewModelIntent.LoadIntent)

        val state = viewModel.state
        assertEquals(VideoSuccessStoryListViewModel.VideoCategoriesState.LoadedCategoriesState, state.videoCategoriesState)
        assertEquals(listOf(true, false), state.displayCategoryList.map { it.selected })
        // A single request carrying the first category's sort "latest" and filter 0, with null
        // before them.
        assertEquals(listOf(listOf(null, "latest", 0)), listRequests)
        assertEquals(VideoSuccessStoryListViewModel.VideoListState.LoadedVideoListState, state.videoListState)
        assertEquals(listOf("a", "b"), state.videoList.map { it.videoId })
        // Loading logs exactly one event, with this name.
        assertEquals(listOf(" lihat cerita lainnya clicked"), events)
    }

    // Picking another category reloads with that category's sort and filter; a failed load shows
    // the list error and keeps the list empty.
    @Test
    fun failedCategoryReloadShowsTheListError() {
        val viewModel = viewModel(ApiState.ErrorState("offline", 500))
        // No LoadIntent is sent, so the categories are never fetched and this intent triggers the
        // only list request.
        viewModel.send(VideoSuccessStoryListViewModel.ViewModelIntent.UpdateVideoCategory("popular", 3, 1))

        val state = viewModel.state
        // Same argument shape as the load test, now with the "popular" sort and filter 3.
        assertEquals(listOf(listOf(null, "popular", 3)), listRequests)
        assertEquals(VideoSuccessStoryListViewModel.VideoListState.ErrorVideoListState, state.videoListState)
        assertEquals(emptyList<Any>(), state.videoList)
        // The chosen filter and sort are kept in state even though the load failed.
        assertEquals(3, state.videoFilter)
        assertEquals("popular", state.videoSort)
    }
}
