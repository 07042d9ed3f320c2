/*
 * Carries the message of a failed CampaignUpdateCountResult and nothing else.
 */
package app.campaign.model2

data class CampaignUpdateCountError(
    val errorMessage: String,
) : CampaignUpdateCountResult
