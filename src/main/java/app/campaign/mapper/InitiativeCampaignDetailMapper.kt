/*
 * Builds the initiative campaign detail model from its entity. Missing scalars and lists get
 * defaults, and zenlavio, category and campaign type conversion are handed to other mapper
 * functions.
 */
package app.campaign.mapper

import app.campaign.model2.CampaignDetail.Badge
import app.campaign.model2.InitiativeCampaignDetail
import com.alvitec.android.campaign.service.data.entity.InitiativeCampaignDetailEntity

/**
 * insuranceResult is only forwarded to toCampaignResult. id and campaignStatus are read without a
 * fallback, and category stays null when absent.
 */
fun InitiativeCampaignDetailEntity.toDetailModel(insuranceResult: Boolean) =
    InitiativeCampaignDetail(
        // Campaign Info
        id = id,
        title = this.title ?: "",
        permalink = this.permalink ?: "",
        shortUrl = this.shortUrl ?: "",
        shortDescription = this.shortDescription ?: "",
        description = this.description ?: "",
        images = this.images ?: emptyList(),
        donationTarget = this.donationTarget ?: 0,
        donationPercentage = this.donationPercentage ?: 0f,
        finalDonationAmount = this.finalDonationAmount ?: 0,
        campaignStatus = InitiativeCampaignDetail.CampaignStatus(
            id = campaignStatus.id,
            name = campaignStatus.name
        ),

        // Zenlavio Info
        zenlavio = zenlavio.toZenlavio(),

        // Category Info
        category = this.category?.toCategoryV2(),
        badges = this.badges?.mapNotNull {
            // Badge strings have hyphens swapped for underscores and must then equal an enum name
            // exactly. Null or unknown badges are dropped.
            Badge.entries.find { badge -> badge.name == it?.replace("-", "_") }
        } ?: emptyList(),
        campaignDetailTypes = (this.campaignTypes ?: emptyList()).toCampaignResult(insuranceResult),

        // Additional Info
        created = created ?: 0,
        displayOrder = displayOrder ?: 0,
        remainingFund = remainingFund ?: 0
    )
