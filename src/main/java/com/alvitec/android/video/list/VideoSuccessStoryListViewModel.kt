/*
 * Holds the state for the video success-story screen: separate category and video list sub-states,
 * the category and video items, and the current sort and filter. handleIntent maps each intent to
 * work on viewModelScope. Categories load through GetVideoCategoriesData, and the video list loads
 * through loadVideoList. Only the most recent video list load is kept alive, so the last chosen
 * filter and sort are the ones that finish.
 */
package com.alvitec.android.video.list

import androidx.lifecycle.viewModelScope
import app.video.interactor.GetVideoCategories
import app.video.interactor.GetVideoList
import ixmeto.VideoAnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import videolist.VideoCategoryItemViewModel
import videolist.VideoItemViewModel

class VideoSuccessStoryListViewModel(
  val getVideoCategories: GetVideoCategories,
  val getVideoList: GetVideoList,
  val trackVideoInteraction: VideoAnalyticsTracker
) : MviViewModel<VideoSuccessStoryListViewModel.ViewModelIntent, VideoSuccessStoryListViewModel.State, VideoSuccessStoryListViewModel.ViewModelEffect>(
  State()
) {
  sealed class VideoCategoriesState{
      object IdleCategoriesState: VideoCategoriesState()
      object LoadingCategoriesState: VideoCategoriesState()
      object LoadedCategoriesState: VideoCategoriesState()
      object EmptyCategoriesState: VideoCategoriesState()
      object ErrorCategoriesState: VideoCategoriesState()
  }

  sealed class VideoListState{
      object IdleVideoListState: VideoListState()
      object LoadingVideoListState: VideoListState()
      object LoadedVideoListState: VideoListState()
      object EmptyVideoListState: VideoListState()
      object ErrorVideoListState: VideoListState()
  }

  /**
   * The defaults start both sub-states as idle with no items, which render leaves untouched.
   */
  data class State(
    val videoCategoriesState: VideoCategoriesState = VideoCategoriesState.IdleCategoriesState,
    val videoListState: VideoListState = VideoListState.IdleVideoListState,
    val displayCategoryList: MutableList<VideoCategoryItemViewModel> = mutableListOf(),
    val videoList: List<VideoItemViewModel> = emptyList(),
    val videoSort: String = "",
    val videoFilter: Int = 0
  )

  sealed class ViewModelIntent {
    object LoadIntent : ViewModelIntent()
    object RefreshIntent : ViewModelIntent()
    object ReloadVideoListIntent : ViewModelIntent()
    /**
     * Sent when a category is picked; the index identifies which category to mark as selected.
     */
    data class UpdateVideoCategory(
            val sort: String,
            val filter: Int,
            val selectedVideoCategoryIndex: Int
    ): ViewModelIntent()
  }

  sealed class ViewModelEffect {

  }

  override fun handleIntent(intentData: ViewModelIntent) {
    when (intentData) {
        // Reloads categories only, with no analytics event.
        ViewModelIntent.RefreshIntent -> {
            viewModelScope.launch { GetVideoCategoriesData() }
        }
        ViewModelIntent.LoadIntent -> {
            viewModelScope.launch { GetVideoCategoriesData() }
            // Runs in its own coroutine, so the ViewMoreStories event does not wait for the
            // category load.
            viewModelScope.launch { trackVideoInteraction.execute(VideoAnalyticsTracker.VideoEvent.ViewMoreStories) }
        }
        ViewModelIntent.ReloadVideoListIntent -> {
            // One snapshot of state, so filter and sort come from the same State.
            val oldState = state
            loadVideoList(oldState.videoFilter, oldState.videoSort)
        }
        is ViewModelIntent.UpdateVideoCategory -> {
            // Runs before the new load starts.
            updateState(ResetLoadingReducer)

            loadVideoList(intentData.filter, intentData.sort)

            viewModelScope.launch { UpdateVideoCategorySelected(intentData.selectedVideoCategoryIndex) }
        }
    }
  }

  /**
   * GetVideoListData's first parameter carries the filter and its second the sort, whatever their
   * names say.
   */
  fun loadVideoList(videoFilter: Int, videoSort: String) {
    // Picking category A and then B quickly cancels A's job when B's starts, so A's result cannot
    // replace B's.
    videoListJob?.cancel()
    videoListJob = viewModelScope.launch { GetVideoListData(videoFilter, videoSort) }
  }

  /**
   * Stays null until the first load; cancel through ?. does nothing in that case.
   */
  private var videoListJob: Job? = null
}
