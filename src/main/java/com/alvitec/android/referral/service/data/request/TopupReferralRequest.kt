/*
 * Holds a single redeem identifier; @Keep stops shrinking tools from removing or renaming it.
 */
package com.alvitec.android.referral.service.data.request

import androidx.annotation.Keep

@Keep
data class TopupReferralRequest(val redeemId: String)
