/*
 * Sealed result type of the repository's getCampaignUpdateCount call.
 */
package app.campaign.model2

sealed interface CampaignUpdateCountResult
