/*
 * Carries a campaign id and the text, icon and form link of its request-fund entry, mapped from
 * snake_case JSON keys through kotlinx.serialization.
 */
package com.alvitec.android.campaign.api.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when campaign_id or request_fund is absent.
 */
@Serializable
@Keep
data class PofRequestFundCampaign(
    @SerialName("campaign_id")
    val campaignId: Long,

    @SerialName("request_fund")
    val requestFund: RequestFund,
) {
    /**
     * All four strings are required and non-null, so a missing or null key fails decoding of the
     * whole object.
     */
    @Serializable
    @Keep
    data class RequestFund(
        @SerialName("icon_url")
        val iconUrl: String,

        @SerialName("title")
        val title: String,

        @SerialName("subtitle")
        val subtitle: String,

        @SerialName("typeform_url")
        val typeformUrl: String,
    )
}
