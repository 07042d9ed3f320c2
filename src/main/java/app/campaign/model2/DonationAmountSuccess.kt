/*
 * Amount case of DonationAmountResult, with the amount held as a Long.
 */
package app.campaign.model2

data class DonationAmountSuccess(val amount: Long) : DonationAmountResult
