package video.api.locator

/**
 * Where a video was opened from; value is what analytics receives as video_from.
 */
enum class VideoFrom(val value: String) {
    VIDEO_LIST("video_list"),
    NEXT_VIDEO_POPUP("next_video_popup"),
}
