package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

/**
 * Data class representing the InsuranceMembershipStatusEntity has fields:
 * - status: The status of the insurance membership.
 * - periodStartAt: The start timestamp of the insurance membership period.
 * - periodEndAt: The end timestamp of the insurance membership period.
 * - gracePeriodStartAt: The start timestamp of the grace period.
 * - gracePeriodEndAt: The end timestamp of the grace period.
 */
@Keep
data class InsuranceMembershipStatusEntity(
	val status: String?,

	val periodStartAt: Long?,

	val periodEndAt: Long?,

	val gracePeriodStartAt: Long?,

	val gracePeriodEndAt: Long?
)
