/*
 * Data class mirroring a campaign record parsed from JSON. Every field is nullable, so a missing
 * key yields null instead of failing, and callers must handle null.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
data class CampaignEntity(
		val id: Int?,
		val order: Int?,
		val title: String?,
		val expired: Long?,
		val image: String?,
		val daysRemaining: Int?,
		val donationReceived: Long?,
		val donationTarget: Long?,
		val donationPercentage: Double?,
		val zenlavio: String?,
		val zenlavioBadge: String?,
		val zenlavioIsVerified: Boolean?,
		val categoryName: String?,
		val zenlavioType: String?,
		val requestUserdata: Boolean?,
		val isForeverRunning: Boolean?,
		val isOpenGoal: Boolean?
)
