/*
 * Another data-free CampaignFundUsageResult case; as a singleton it compares by identity.
 */
package app.campaign.model2

object CampaignFundUsageLoading : CampaignFundUsageResult
