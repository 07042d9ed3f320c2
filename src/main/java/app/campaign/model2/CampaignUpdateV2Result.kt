/*
 * Sealed result type of the repository's getCampaignUpdatesV2 call.
 */
package app.campaign.model2

sealed interface CampaignUpdateV2Result
