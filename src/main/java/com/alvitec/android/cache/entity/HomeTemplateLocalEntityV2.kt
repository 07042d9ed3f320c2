/*
 * Immutable home section record with page and section identifiers, texts, content type and data
 * URLs, but no numeric id.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeTemplateLocalEntityV2(
    val createdAt: Long,
    val pageType: String,
    val sectionId: String,
    val sectionType: String,
    val title: String,
    val subtitle: String,
    val contentType: String,
    val urlData: String,
    val urlLoadMoreData: String
)
