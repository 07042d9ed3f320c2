/*
 * Checks the current donation nominal with a 1K minimum and turns the validator's verdict into one
 * view effect. An empty nominal sends a wakaf or plain empty effect. A valid nominal sends the
 * nominal plus tip. Each limit failure sends a WithTip variant when useBalance is set, otherwise a
 * wakaf variant if isWakaf, otherwise the plain one. The 10K failure has no wakaf variant, and the
 * remaining results send no effect.
 */
package com.alvitec.android.donation.createv2

import donation3.DonationValidator

class PaymentButtonTapCoroutine(
    private val viewModel: CreateDonationV2ViewModel,
    private val useBalance: Boolean
) {
    suspend fun invoke() {
        // Only currentNominal is validated. The tip is not checked here and is added only when the
        // nominal is valid.
        val validationResult = viewModel.validateDonationNominal.execute(DonationValidator.Params(
            viewModel.state.currentNominal, DonationValidator.MinimumDonation.Nominal1K))

        when {
            validationResult == DonationValidator.DonationResult.Empty -> {
                if (viewModel.isWakaf) {
                    viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.EmptyNominalWakaf)
                } else {
                    viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.EmptyNominal)
                }
            }
            validationResult == DonationValidator.DonationResult.Valid -> {
                // For example, a nominal of 10000 with a tip of 2000 sends ValidNominal(12000).
                val totalNominal = viewModel.state.currentNominal + viewModel.state.currentTip
                viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.ValidNominal(totalNominal))
            }
            validationResult == DonationValidator.DonationResult.BelowMinimum1K -> {
                // useBalance is checked before isWakaf, so a wakaf donation with useBalance set
                // gets the WithTip effect, not the wakaf one.
                when {
                    useBalance -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.BelowMinimum1KWithTip)
                    viewModel.isWakaf -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.BelowMinimum1KWakaf)
                    else -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.BelowMinimum1K)
                }
            }
            validationResult == DonationValidator.DonationResult.BelowMinimum10K -> {
                // With useBalance off, a wakaf donation falls through to the plain BelowMinimum10K
                // effect.
                when {
                    useBalance -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.BelowMinimum10KWithTip)
                    else -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.BelowMinimum10K)
                }
            }
            validationResult == DonationValidator.DonationResult.NotInThousands -> {
                when {
                    useBalance -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.NotInThousandsWithTip)
                    viewModel.isWakaf -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.NotInThousandsWakaf)
                    else -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.NotInThousands)
                }
            }
            validationResult == DonationValidator.DonationResult.AboveMaxDonation -> {
                when {
                    useBalance -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.AboveMaxDonationWithTip)
                    viewModel.isWakaf -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.AboveMaxDonationWakaf)
                    else -> viewModel.sendEffect(CreateDonationV2ViewModel.ViewEffect.AboveMaxDonation)
                }
            }
            // This result, BelowDynamicMinimum and any other unmatched result send no effect, so
            // nothing is emitted for them.
            validationResult == DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> {
            }
            validationResult == DonationValidator.DonationResult.BelowDynamicMinimum -> {
            }
            else -> {
            }
        }
    }
}
