/*
 * Sealed result type of the repository's getDisbursementUpdatesV2 call.
 */
package app.campaign.model2

sealed interface DisbursementUpdateV2Result
