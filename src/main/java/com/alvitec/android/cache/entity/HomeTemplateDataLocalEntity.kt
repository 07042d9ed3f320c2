/*
 * Immutable template item with a PNG image URL, title and target URL, linked to a parent through
 * templateParentId; @Keep stops code shrinking from removing or renaming it.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class HomeTemplateDataLocalEntity(
    val id: Int = 0,
    val templateDataId: Int,
    val templateParentId: Int,
    val imagePngUrl: String,
    val title: String,
    val urlTo: String
)
