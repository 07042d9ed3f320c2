/*
 * Holds nullable display fields for one video item, with no JSON key mappings.
 */
package com.alvitec.android.video.service.data.entity

import androidx.annotation.Keep

@Keep
data class VideoItemEntity(
    val videoId: String?,
    val thumbnail: String?,
    val title: String?,
    val zenlavio: String?,
    val isZenlavioVerified: Boolean?,
    val totalView: String?,
)
