package com.alvitec.android.donation.api.model

import android.os.Parcelable
import com.alvitec.commonmodel.CampaignType
import kotlinx.parcelize.Parcelize

/**
 * What the donation status screen opens with: the donation or campaign to show and where the
 * user came from.
 */
@Parcelize
data class DonationStatusParam(
    val campaign: Campaign = Campaign(),
    val from: From? = null,
    val donationId: String = "",
    val index: Int? = null,
    val campaignId: String = "",
    val txId: String = "",
    val amount: Long = 0L,
) : Parcelable {

    @Parcelize
    data class Campaign(
        val type: CampaignType = CampaignType.REGULAR,
        val id: String = "",
        val title: String = "",
        val coverUrl: String = "",
    ) : Parcelable

    enum class From {
        MY_DONATION,
        KINDNESS_NOTE,
    }
}
