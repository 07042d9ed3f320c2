/*
 * Error branch of DonorListResult, holding only the failure message text.
 */
package app.campaign.model2

data class DonorListV2ResultError(
    val message : String
) : DonorListResult
