/*
 * Success branch of DonorListResult: a page of DonorV2 entries and a non-null next string.
 */
package app.campaign.model2

data class DonorListV2ResultSuccess(
    val donationList: List<DonorV2>,
    val next : String
) : DonorListResult
