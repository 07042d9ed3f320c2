/*
 * Immutable news item holding image, title, body, URL and an integer campaign id, grouped by
 * section and page type.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeNewsContentLocalEntity(
    val id: Int = 0,
    val sectionId: String,
    val pageType: String,
    val image: String,
    val title: String,
    val body: String,
    val url: String,
    val campaignId: Int
)
