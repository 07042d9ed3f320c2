/*
 * Holds a nullable redeem identifier; @Keep stops shrinking from renaming it.
 */
package com.alvitec.android.referral.service.data.entity

import androidx.annotation.Keep

@Keep
data class ReferralBookEntity(
    val redeemId: String?
)
