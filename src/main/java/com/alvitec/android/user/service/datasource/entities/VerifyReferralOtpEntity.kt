/*
 * Gson fills redeemId by field name, and it stays null when the key is absent.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep

@Keep
data class VerifyReferralOtpEntity(
    val redeemId: String?
)
