/*
 * Holds a campaign's fund figures: disbursed and remaining amounts, donation counts and totals,
 * and fees. Only campaignCategoryId is non-null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class CampaignFundIPDEntity(
    val campaignCategoryId: Int,
    val disbursedFund: Long?,
    val disbursedCount: Int?,
    val remainingFund: Long?,
    val disclaimerText: String?,
    val donationCount: Int?,
    val donorCount: Int?,
    val donationAmount: Long?,
    val donationNetAmount: Long?,
    val platformFee: Long?,
    val bankChargeFee: Long?,
    val thirdPartyFee: Long?
)
