/*
 * A DonationAmountResult variant that carries only an error message string.
 */
package app.campaign.model2

data class InitiativeAmountResultError(val errorMessage: String) : DonationAmountResult
