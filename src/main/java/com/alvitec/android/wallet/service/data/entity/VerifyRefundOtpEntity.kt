/*
 * Wraps a single non-nullable Int disbursement id.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep

@Keep
data class VerifyRefundOtpEntity(
    val disbursementId: Int
)
