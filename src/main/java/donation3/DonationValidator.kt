/*
 * Classifies a donation amount against a minimum and fixed limits, and returns one DonationResult.
 * The minimum is either a fixed 1,000 or 10,000 or a value the caller gives. Amounts must also be
 * whole thousands and no more than 500,000,000. Checks run in a set order, so each amount gets
 * only the first rule it fails.
 */
package donation3

import app.common.usecase.SuspendInvoker

class DonationValidator : SuspendInvoker<DonationValidator.Params, DonationValidator.DonationResult>() {

    sealed class MinimumDonation {
        data object Nominal1K : MinimumDonation()
        data object Nominal10K : MinimumDonation()
        data class DynamicMinimum(val minNominal: Long) : MinimumDonation()
    }

    data class Params(
        val nominal: Long,
        val minimumDonation: MinimumDonation,
    )

    sealed class DonationResult {
        data object Empty : DonationResult()
        data object BelowMinimum1K : DonationResult()
        data object BelowMinimum10K : DonationResult()
        data object BelowDynamicMinimum : DonationResult()
        data object BelowMinimumWithNotInThousands : DonationResult()
        data object NotInThousands : DonationResult()
        data object AboveMaxDonation : DonationResult()
        data object Valid : DonationResult()
    }

    /**
     * Throws IllegalArgumentException when params is null, because requireNotNull rejects it.
     */
    override suspend fun execute(params: Params?): DonationResult {
        requireNotNull(params)
        val minimumNominal = when (params.minimumDonation) {
            is MinimumDonation.Nominal1K -> 1_000L
            is MinimumDonation.Nominal10K -> 10_000L
            is MinimumDonation.DynamicMinimum -> params.minimumDonation.minNominal
        }
        val isNominalBelowMinimum = params.nominal < minimumNominal
        // True only for multiples of 1,000. A negative amount such as -500 leaves a remainder of
        // -500, so it counts as not rounded.
        val isNominalRounded = params.nominal % 1000 == 0L

        return when {
            // Zero is checked first, so it reports Empty and never one of the below-minimum
            // results.
            params.nominal == 0L -> DonationResult.Empty
            // With the 10,000 minimum, an amount under 1,000 still gets the 1K result: 500 gives
            // BelowMinimum1K and 5,000 gives BelowMinimum10K. The fixed minimums ignore rounding
            // here.
            isNominalBelowMinimum -> when (params.minimumDonation) {
                is MinimumDonation.Nominal1K -> DonationResult.BelowMinimum1K
                is MinimumDonation.Nominal10K ->
                    if (params.nominal < 1000) DonationResult.BelowMinimum1K
                    else DonationResult.BelowMinimum10K

                is MinimumDonation.DynamicMinimum ->
                    when {
                        // Only the dynamic minimum also flags rounding. With a minimum of 50,000,
                        // 12,500 gives BelowMinimumWithNotInThousands and 12,000 gives
                        // BelowDynamicMinimum.
                        !isNominalRounded -> DonationResult.BelowMinimumWithNotInThousands
                        else -> DonationResult.BelowDynamicMinimum
                    }
            }

            // Reached only at or above the minimum; for example, 1,500 with the 1K minimum gives
            // NotInThousands.
            !isNominalRounded -> DonationResult.NotInThousands
            // Rounding is checked before the maximum, so 500,000,500 reports NotInThousands, while
            // exactly 500,000,000 is Valid.
            params.nominal > 500_000_000L -> DonationResult.AboveMaxDonation
            else -> DonationResult.Valid
        }
    }

    companion object

}
