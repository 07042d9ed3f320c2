package com.alvitec.android.video.list

/**
 * Changes only the video list status; categories and the current list are kept.
 */
object ResetLoadingReducer : Reducer<VideoSuccessStoryListViewModel.ViewModelState> {
    override fun invoke(oldState: VideoSuccessStoryListViewModel.ViewModelState):
        VideoSuccessStoryListViewModel.ViewModelState {
        return oldState.copy(
            videoListState = VideoSuccessStoryListViewModel.VideoListState.LoadedVideoListState
        )
    }
}
