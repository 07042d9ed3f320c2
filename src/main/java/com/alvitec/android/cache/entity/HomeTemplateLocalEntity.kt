/*
 * Immutable record of one home template section: ids, texts, content type, data and load-more
 * URLs, and creation time.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class HomeTemplateLocalEntity(
    val id: Int = 0,
    val templateId: Int,
    val type: String,
    val contentType: String,
    val title: String,
    val subTitle: String,
    val info: String,
    val isLoadMore: Boolean,
    val urlLoadMore: String,
    val urlData: String,
    val createdAt: Long
)
