/*
 * Holds a referral code plus an optional phone number that defaults to null.
 */
package com.alvitec.android.referral.service.data.request

import androidx.annotation.Keep

@Keep
data class BookReferralRequest(
        val referralCode: String,
        val phoneNumber: String? = null)
