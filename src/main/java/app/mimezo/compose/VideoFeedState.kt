package app.mimezo.compose

import com.alvitec.android.video.service.domain.model.VideoFeed

/**
 * What the video feed shows. The feed content reads [status] by its ordinal: SUCCESS shows the
 * videos (a shimmer while none are held), EMPTY and ERROR the empty view, LOADING nothing.
 */
data class VideoFeedState(
    val videos: List<VideoFeed.Video> = emptyList(),
    val status: Status = Status.SUCCESS,
    val error: String? = null,
    val isPlaying: Boolean = false,
    val duration: Long = 0L,
    val viewTime: Long = 0L,
    val enabled: Boolean = false,
    val position: Int = 0,
    val isFirstViewVisible: Boolean = false,
    val isViewPaused: Boolean = false,
) {
    enum class Status { SUCCESS, EMPTY, ERROR, LOADING }
}
