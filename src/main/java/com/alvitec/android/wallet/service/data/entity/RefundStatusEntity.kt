/*
 * Carries a non-null user id with a nullable disbursement id and two nullable status strings.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep

@Keep
data class RefundStatusEntity(
    val userId: Int,
    val disbursementId: Int?,
    val walletRefundStatus: String?,
    val walletDisbursementStatus: String?
)
