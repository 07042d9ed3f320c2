/*
 * Every message the fragment and feed UI send to the view model. These are lifecycle events
 * (created, visible, paused), playback reports such as view time, duration and progress, and
 * button clicks that carry the video's tracker data.
 */
package app.mimezo.compose

import app.video.factory.VideoTrackerParam

sealed interface VideoFeedIntent {
    data class OnViewCreated(val vodId: String) : VideoFeedIntent
    /**
     * isViewPaused defaults to false, so callers that leave it out report the view as not paused.
     */
    data class OnViewVisible(val isFirstViewVisible: Boolean, val isViewPaused: Boolean = false) :
        VideoFeedIntent
    data object ViewPaused : VideoFeedIntent
    data class ShowViewTime(val viewTime: Long) : VideoFeedIntent
    data class ShowDuration(val duration: Long) : VideoFeedIntent
    data class ShowProgress(val progress: Boolean) : VideoFeedIntent
    data class VideoPlay(val position: Int, val videoTrack: VideoTrackerParam) : VideoFeedIntent
    data class SendPreviousData(val video: VideoTrackerParam) : VideoFeedIntent
    data class ButtonActionClicked(val videoTrack: VideoTrackerParam) : VideoFeedIntent
    data class ButtonSeeDetailClicked(val videoTrack: VideoTrackerParam) : VideoFeedIntent
    data class ButtonSoundClicked(val soundState : Boolean) : VideoFeedIntent
    data class ButtonLikeClicked(val videoTrack: VideoTrackerParam) : VideoFeedIntent
    /**
     * Asks the view model to refresh the liked state of the video with this id.
     */
    data class FetchLikeData(val videoId: String) : VideoFeedIntent
}
