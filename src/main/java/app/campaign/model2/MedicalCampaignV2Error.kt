/*
 * Error variant of MedicalCampaignResult carrying only a message text.
 */
package app.campaign.model2

public data class MedicalCampaignV2Error(
    public val errorMessage: String
) : MedicalCampaignResult
