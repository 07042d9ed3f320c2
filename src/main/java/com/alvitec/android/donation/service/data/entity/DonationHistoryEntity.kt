/*
 * Holds one donation record with its nested campaign, status and tipping data; every field is
 * nullable, so callers must handle missing values.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonationHistoryEntity(
    val id: Long?,
    val amount: Long?,
    val totalInvoiced: Long?,
    val created: Long?,
    val verified: Long?,
    val status: StatusEntity?,
    val tipping: TippingEntity?,
    val campaign: CampaignEntity?,
) {
    @Keep
    data class CampaignEntity(
        val id: Long?,
        val title: String?,
        val image: String?,
    )

    @Keep
    data class StatusEntity(
        val id: Int?,
        val name: String?,
    )

    @Keep
    data class TippingEntity(
        val id: Int?,
        val amount: Long?,
    )
}
