/*
 * Campaign record where every field is nullable, so callers must handle null; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class EvsaZaCampaignEntity(
    val id: Int?,
    val title: String?,
    val image: String?,
    val zenlavioType: String?,
    val zenlavio: String?,
    val zenlavioIsVerified: Boolean?,
    val daysRemaining: Int?,
    val remainingFund: Long?,
    val donationPercentage: Float?,
    val requestUserdata: Boolean?,
)
