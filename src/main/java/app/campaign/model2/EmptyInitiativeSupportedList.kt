/*
 * Data-free InitiativeCampaignListResult case; the created and supported list calls both return
 * that type.
 */
package app.campaign.model2

object EmptyInitiativeSupportedList : InitiativeCampaignListResult
