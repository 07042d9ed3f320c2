package com.alvitec.android.video.service.domain.model

/**
 * The video feed as VideoRepositoryImpl builds it from VideoFeedEntity: one Video per VideoEntity.
 */
data class VideoFeed(val videos: List<Video>) {

    /**
     * Fields in the order VideoRepositoryImpl passes them; liked and isFullDataUsed start false there.
     */
    data class Video(
        val campaignId: String,
        val zenlavioName: String,
        val externalUrl: String,
        val buttonType: String,
        val buttonTitle: String,
        val buttonColor: String,
        val videoLabel: String,
        val tagging: String,
        val vodId: String,
        val videoId: String,
        val likeCount: Int,
        val liked: Boolean,
        val signatureToken: String,
        val isFullDataUsed: Boolean,
        val coverUrl: String,
    )
}
