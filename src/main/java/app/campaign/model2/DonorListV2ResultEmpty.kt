/*
 * Empty-list branch of DonorListResult, kept apart from the error branch and holding a message.
 */
package app.campaign.model2

data class DonorListV2ResultEmpty(
    val message : String
) : DonorListResult
