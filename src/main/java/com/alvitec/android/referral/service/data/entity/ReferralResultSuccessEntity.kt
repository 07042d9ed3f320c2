/*
 * Holds referral campaign details; only referralCode is non-null, and @Keep stops shrinking from
 * renaming the class.
 */
package com.alvitec.android.referral.service.data.entity

import androidx.annotation.Keep

@Keep
data class ReferralResultSuccessEntity(
    val active: Boolean?,
    val brandLogo: String?,
    val brandName: String?,
    val budget: Long?,
    val campaignProjectId: Long?,
    val zenlavioUserId: Long?,
    val referralCode: String,
    val topupPerUser: Int?
)
