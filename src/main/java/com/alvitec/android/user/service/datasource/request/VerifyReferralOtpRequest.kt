/*
 * Holds a phone number, referral code, code and type as one immutable request body.
 */
package com.alvitec.android.user.service.datasource.request

import androidx.annotation.Keep

@Keep
data class VerifyReferralOtpRequest(
    val phoneNumber: String,
    val referralCode: String,
    val code: String,
    val type: String
)
