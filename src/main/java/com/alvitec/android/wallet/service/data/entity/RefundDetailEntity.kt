/*
 * Holds refund amounts as Long values alongside optional phone and email contact fields.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep

@Keep
data class RefundDetailEntity(
    val amountRequested: Long,
    val fee: Long,
    val amountTransferred: Long,
    val remaining: Long,
    val phoneNumber: String?,
    val email: String?
)
