/*
 * Holds one zenlavio entry with all fields nullable. @Keep keeps the class and its field names
 * through code shrinking.
 */
package com.alvitec.android.search.service.data.entity

import androidx.annotation.Keep

@Keep
data class SearchZenlavioEntity(
    val id: String?,
    val secondaryId: String?,
    val name: String?,
    val isVerified: Boolean?,
    val image: List<String>?,
    val isFeatured: Boolean?,
    val organizationStatus: String?,
)
