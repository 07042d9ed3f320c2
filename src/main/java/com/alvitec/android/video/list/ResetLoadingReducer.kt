/*
 * Reducer that returns a copy of the screen state with only the video list state set back to
 * loading. The categories and the current list are kept as they are.
 */
package com.alvitec.android.video.list

object ResetLoadingReducer : (VideoSuccessStoryListViewModel.State) -> VideoSuccessStoryListViewModel.State {
    override fun invoke(oldState: VideoSuccessStoryListViewModel.State):
        VideoSuccessStoryListViewModel.State {
        return oldState.copy(
            videoListState = VideoSuccessStoryListViewModel.VideoListState.LoadingVideoListState
        )
    }
}
