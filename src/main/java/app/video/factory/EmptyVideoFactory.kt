package app.video.factory

import com.alvitec.android.video.service.domain.model.VideoFeed

/**
 * The placeholder video that closes the feed: every text empty, nothing liked.
 */
object EmptyVideoFactory {
    fun createEmptyVideo(): VideoFeed.Video = VideoFeed.Video(
        campaignId = "",
        zenlavioName = "",
        externalUrl = "",
        buttonType = "",
        buttonTitle = "",
        buttonColor = "",
        videoLabel = "",
        tagging = "",
        vodId = "",
        videoId = "",
        likeCount = 0,
        liked = false,
        signatureToken = "",
        isFullDataUsed = false,
        coverUrl = "",
    )
}
