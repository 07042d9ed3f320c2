package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Entity class of campaign fund detail.
 */
@Keep
data class CampaignFundDetailEntity(
    @SerializedName("collected_fund")
    val collectedFund: Long?,
    @SerializedName("disbursed_fund")
    val disbursedFund: Long?,
    @SerializedName("remaining_fund")
    val remainingFund: Long?,
    @SerializedName("platform_fee")
    val platformFee: Long?,
    @SerializedName("bank_charge_fee")
    val bankChargeFee: Long?,
    @SerializedName("is_islamic_campaign")
    val isIslamicCampaign: Boolean?,
    @SerializedName("disclaimer_text")
    val disclaimerText: String
)
