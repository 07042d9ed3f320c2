/*
 * Defines the click events the campaign RAB page can emit. Detail, fund detail, FAQ and fund usage
 * clicks carry the item's uniqueId, while the FAQ action and description link clicks carry a url.
 */
package app.campaign.items

sealed interface CampaignRABClick {
    data class OnCampaignRABDetailClick(val uniqueId: String) : CampaignRABClick
    data class OnCampaignRABFundDetailClick(val uniqueId: String) : CampaignRABClick
    data class OnCampaignRABFAQActionClick(val url: String) : CampaignRABClick
    data class OnFundDetailDescriptionLinkClick(val url: String) : CampaignRABClick
    data class OnCampaignRABFAQClick(
        val uniqueId : String,
    ) : CampaignRABClick
    data class OnCampaignRABFundUsageClick(
        val uniqueId: String,
    ) : CampaignRABClick
}
