/*
 * Success side of CampaignRABResult; CampaignFunding is one of its cases.
 */
package app.campaign.model2

sealed interface CampaignRABV2Success : CampaignRABResult
