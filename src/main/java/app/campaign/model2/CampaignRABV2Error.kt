/*
 * Holds the message of a failed CampaignRABResult, with no other data.
 */
package app.campaign.model2

data class CampaignRABV2Error(
    val errorMessage: String,
) : CampaignRABResult
