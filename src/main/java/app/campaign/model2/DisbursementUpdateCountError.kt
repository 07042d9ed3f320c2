/*
 * Failure result for a disbursement update count, carrying only the message text.
 */
package app.campaign.model2

data class DisbursementUpdateCountError(
    val errorMessage : String
) : DisbursementUpdateCountResult
