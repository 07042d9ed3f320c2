package com.alvitec.android.inbox.inboxupdatedetail.data

import androidx.annotation.Keep

import core.app.feature.inbox.inboxupdatedetail.domain.model.Fundraiser

@Keep
class FundraiserEntity(
		private val campaignId: Int?,
		private val campaignName: String?,
		private val shortUrl: String?,
		private val userName: String?,
		private val userAvatar: String?,
		private val userVerified: Boolean?
) {

	/**
	 * Each null field falls back to 0, an empty string or false, so Fundraiser never receives
	 * null.
	 */
	fun toFundraiser(): Fundraiser {
		return Fundraiser(
				campaignId = campaignId ?: 0,
				campaignName = campaignName ?: "",
				shortUrl = shortUrl ?: "",
				userName = userName ?: "",
				userAvatar = userAvatar ?: "",
				userVerified = userVerified ?: false
		)
	}
}
