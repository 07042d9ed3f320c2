/*
 * Pairs a sort option's name with its description; both may be null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class SortEntity(
    val name: String?,
    val description: String?
)
