/*
 * Immutable value grouping an image with its section, page type and deeplink.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class ImageContentLocalEntity(
    val sectionId: String,
    val pageType: String,
    val image: String,
    val deeplink: String,
)
