/*
 * Holds the category lists offered for sorting and filtering; both lists are nullable, so either
 * may be absent.
 */
package com.alvitec.android.video.service.data.entity

import androidx.annotation.Keep

@Keep
data class VideoCategoriesEntity(
    val sort: List<CategoriesItemEntity>?,
    val filter: List<CategoriesItemEntity>?
) {
    /**
     * Both lists share this one item shape, and every field in it is nullable.
     */
    @Keep
    data class CategoriesItemEntity(
        val title: String?,
        val categoryId: Int?,
        val sort: String?
    )
}
