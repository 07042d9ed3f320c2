/*
 * Immutable record holding one search category's identity, display text, image and slug.
 */
package com.alvitec.android.search.service.domain.model

import androidx.annotation.Keep

@Keep
data class SearchCategories(
    val id: String,
    val name: String,
    val imageUrl: String,
    val metaDescription: String,
    val slug: String
)
