/*
 * Describes one contributor's payment; every field, including the amount and paid time, is a
 * nullable string.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class ContributorUserEntity(

	val avatar: String?,

	val fullname: String?,

	val amount: String?,

	val paidAt: String?,

	val vendorTransactionId: String?,

	val userId: String?
)
