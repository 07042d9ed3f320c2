/*
 * Carries only a nullable integer status; @Keep keeps shrinking from renaming it.
 */
package com.alvitec.android.referral.service.data.entity

import androidx.annotation.Keep

@Keep
data class ReferralResultStatusEntity(
    val status: Int?
)
