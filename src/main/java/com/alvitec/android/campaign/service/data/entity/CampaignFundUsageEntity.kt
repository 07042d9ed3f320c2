/*
 * Describes fund usage as a list of details, each with a percentage and labelled items carrying a
 * value, type and test id, plus disclaimer text.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class CampaignFundUsageEntity(
    val fundDetails: List<FundDetailEntity>?, val disclaimerText: String?
) {
    @Keep
    data class FundDetailEntity(
        val percentage: Int?, val items: List<FundUsageItemEntity>?
    ) {
        @Keep
        data class FundUsageItemEntity(
            val label: String?, val value: Long?, val dataTestId: String?, val type: String?
        )
    }
}
