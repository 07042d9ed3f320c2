/*
 * Carries a nullable redeemed flag and integer status; @Keep preserves names.
 */
package com.alvitec.android.referral.service.data.entity

import androidx.annotation.Keep

@Keep
data class ReferralRedeemedEntity(
    val redeemed: Boolean?,
    val status: Int?
)
