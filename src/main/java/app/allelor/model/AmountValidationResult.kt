package app.allelor.model

import donation3.DonationValidator

/**
 * The pay sheet's zakat amount check: Empty until Pay is tapped, then the validator's result.
 */
sealed class AmountValidationResult {
    data object Empty : AmountValidationResult()
    data class Checked(val donationResult: DonationValidator.DonationResult) : AmountValidationResult()
}
