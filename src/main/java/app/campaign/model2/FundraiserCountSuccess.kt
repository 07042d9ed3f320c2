/*
 * Count case of FundraiserCountResult, with the count as an Int.
 */
package app.campaign.model2

data class FundraiserCountSuccess(val count: Int) : FundraiserCountResult
