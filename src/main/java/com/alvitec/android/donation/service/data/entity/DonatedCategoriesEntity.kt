/*
 * Response model for donated categories: an all-categories flag, an excluded count and category
 * entries, all nullable, so callers must handle absent values.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonatedCategoriesEntity(
    val isDonatedAllCategory: Boolean?,
    val excludeCategoriesCount: Int?,
    val list: List<CategoryEntity>?
) {
    @Keep
    data class CategoryEntity(
        val id: Int?,
        val name: String?,
        val icon: String?,
        val image: String?,
        val metaDescription: String?,
        val count: Int?
    )
}
