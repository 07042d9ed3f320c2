/*
 * Same fields as HomeTemplateLocalEntityV2 plus an id defaulting to 0; data-class equality also
 * compares that id.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeTemplateV2LocalEntity(
    val id: Int = 0,
    val createdAt: Long,
    val pageType: String,
    val sectionId: String,
    val sectionType: String,
    val title: String,
    val subtitle: String,
    val contentType: String,
    val urlData: String,
    val urlLoadMoreData: String,
)
