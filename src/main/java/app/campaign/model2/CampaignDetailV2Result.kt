/*
 * Sealed result type that the repository's getCampaignDetail returns.
 */
package app.campaign.model2

sealed interface CampaignDetailV2Result
