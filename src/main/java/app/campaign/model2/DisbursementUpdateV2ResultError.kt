/*
 * Failure branch of DisbursementUpdateV2Result, holding only a message string for callers.
 */
package app.campaign.model2

data class DisbursementUpdateV2ResultError(
    val message : String
) : DisbursementUpdateV2Result
