/*
 * Holds one search category. Every field is nullable, so callers must handle missing values.
 */
package com.alvitec.android.search.service.data.entity

import androidx.annotation.Keep

@Keep
data class SearchCategoriesEntity(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val metaDescription: String?,
    val slug: String?,
)
