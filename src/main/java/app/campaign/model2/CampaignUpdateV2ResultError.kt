/*
 * Carries only the error message for a failed CampaignUpdateV2Result.
 */
package app.campaign.model2

data class CampaignUpdateV2ResultError(
    val errorMessage: String,
) : CampaignUpdateV2Result
