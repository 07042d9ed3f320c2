/*
 * Groups a list of video records with a Long timestamp.
 */
package com.alvitec.android.video.service.data.entity

import androidx.annotation.Keep

@Keep
data class VideoFeedEntity(
    val videos: List<VideoEntity>,
    val timestamp: Long,
)
