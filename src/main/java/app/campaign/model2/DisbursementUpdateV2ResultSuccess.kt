/*
 * Success branch of DisbursementUpdateV2Result: one page of disbursement items plus a non-null
 * next string.
 */
package app.campaign.model2

data class DisbursementUpdateV2ResultSuccess(
    val disbursementUpdates: List<DisbursementItem>,
    val next: String
) : DisbursementUpdateV2Result
