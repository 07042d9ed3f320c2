/*
 * Data-free case of DonationAmountResult, the counterpart of DonationAmountSuccess.
 */
package app.campaign.model2

object DonationAmountEmpty : DonationAmountResult
