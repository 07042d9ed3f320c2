/*
 * Carries nullable user, campaign and vendor transaction ids plus a Long amount.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class PurchasePendingEntity(
    val userId: String?,
    val campaignId: String?,
    val vendorTransactionId: String?,
    val amount: Long?
)
