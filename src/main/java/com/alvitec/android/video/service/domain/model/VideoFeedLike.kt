package com.alvitec.android.video.service.domain.model

/**
 * Whether the user likes a feed video, as the like calls answer it.
 */
data class VideoFeedLike(val isLike: Boolean)
