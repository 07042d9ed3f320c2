package com.alvitec.android.inbox.inboxupdatedetail.data

import androidx.annotation.Keep

import core.app.feature.inbox.inboxupdatedetail.domain.model.Donation

import com.alvitec.android.inbox.inboxupdate.data.entity.CampaignUpdateEntity

@Keep
class DonationEntity(
		private val id: Long?,
		private val donationTotal: Long?,
		private val created: Long?,
		private val verified: Long?,
		private val campaignFundraiser: CampaignUpdateEntity.CampaignFundraiserEntity?
) {

	/**
	 * Null fields become 0 or an empty string. campaignName comes from the nested fundraiser and
	 * is empty when that object is missing.
	 */
	fun toDonation(): Donation {
		return Donation(
				id = id ?: 0,
				donationTotal = donationTotal ?: 0,
				created = created ?: 0,
				verified = verified ?: 0,
				campaignName = campaignFundraiser?.campaignName ?: ""
		)
	}
}
