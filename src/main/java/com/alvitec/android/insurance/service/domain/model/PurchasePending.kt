/*
 * Holds the identifiers and Long amount of one pending purchase as immutable values.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class PurchasePending(
    val userId : String,
    val campaignId : String,
    val vendorTransactionId : String,
    val amount : Long,
)
