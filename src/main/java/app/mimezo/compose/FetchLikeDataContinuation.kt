/*
 * Asks the like use case whether the current user has liked a video and stores the answer in the
 * view model. Errors and empty results are stored as not liked.
 */
package app.mimezo.compose

import app.network.result.ApiState
import app.video.interactor.LikeVideo
import prefs.PreferencesHolder

suspend fun fetchLikeDataForVideo(videoId: String, viewModel: VideoFeedViewModel) {

    // The user id is read from shared preferences as a Long with default 0 and sent as a string,
    // so a missing id is sent as "0".
    val response = viewModel.getVideoFeedLikeUseCase.executeInContext(
        LikeVideo.LikeParams(
            videoFeedId = videoId,
            userId = PreferencesHolder.sharedPreferences.getLong(
                "UserCacheDataSourceImpl.KEY_USER_ID",
                0
            ).toString()
        )
    )

    // Only DataState carries a real liked flag; every other outcome resets the video to false.
    when (response) {
        is ApiState.ErrorState -> {
            viewModel.setVideoLiked(videoId, false)
        }
        is ApiState.SuccessState -> {
            when (response) {
                is ApiState.SuccessState.DataState -> {
                    viewModel.setVideoLiked(videoId, response.data.liked)
                }
                is ApiState.SuccessState.EmptyState -> {
                    viewModel.setVideoLiked(videoId, false)
                }
            }
        }
    }
}
