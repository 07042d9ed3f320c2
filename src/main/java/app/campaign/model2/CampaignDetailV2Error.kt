/*
 * Error variant of CampaignDetailV2Result, pairing a numeric code with message text.
 */
package app.campaign.model2

public data class CampaignDetailV2Error(
    public val errorCode: Int,
    public val errorMessage: String
) : CampaignDetailV2Result
