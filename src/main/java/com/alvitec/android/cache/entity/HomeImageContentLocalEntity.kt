/*
 * Immutable record pairing an image with a deeplink, grouped by section and page type; id defaults
 * to 0 when omitted.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeImageContentLocalEntity(
    val id: Int = 0,
    val sectionId: String,
    val pageType: String,
    val image: String,
    val deeplink: String
)
