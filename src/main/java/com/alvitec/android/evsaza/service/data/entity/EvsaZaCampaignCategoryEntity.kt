/*
 * Campaign category record with all fields nullable, annotated @Keep against shrinking.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class EvsaZaCampaignCategoryEntity(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val icon: String?
)
