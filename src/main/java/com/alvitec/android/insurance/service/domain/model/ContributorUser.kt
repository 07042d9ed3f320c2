/*
 * One contributor's payment; amount and paid time are kept as plain strings.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class ContributorUser(
    val avatar: String,
    val fullname: String,
    val amount: String,
    val paidAt: String,
    val vendorTransactionId: String,
    val userId: String
)
