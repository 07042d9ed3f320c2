package app.video.factory

/**
 * One video's values as the feed's tracking events send them.
 */
data class VideoTrackerParam(
    val campaignId: String,
    val externalUrl: String,
    val videoId: String,
    val videoTag: String,
    val videoOrder: Int,
    val viewDuration: Long,
    val videoDuration: Long,
    val vodId: String,
)
