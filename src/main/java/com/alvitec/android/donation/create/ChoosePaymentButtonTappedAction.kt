package com.alvitec.android.donation.create

import donation3.DonationValidator

/**
 * Checks the nominal against the fixed 1K minimum and sends one view effect per validator result.
 * `enabled` picks which of two effects to send.
 */
class ChoosePaymentButtonTappedAction(
  private val viewModel: CreateDonationViewModel,
  private val enabled: Boolean
) {

  suspend fun run() {
    // The minimum is always Nominal1K here, whatever payment method is currently selected.
    val result = viewModel.validator.execute(
      params = DonationValidator.Params(
        viewModel.state.nominal,
        DonationValidator.MinimumDonation.Nominal1K
      )
    )
    // This `when` has no else branch, so any result not listed below sends no effect and the tap
    // does nothing.
    when {
      result == DonationValidator.DonationResult.Empty -> {
        viewModel.sendEffect(CreateDonationViewModel.ViewEffect.TippingChipC)
      }
      result == DonationValidator.DonationResult.Valid -> {
        viewModel.sendEffect(
          CreateDonationViewModel.ViewEffect.ShowPaymentMethods(
            nominal = viewModel.state.nominal
          )
        )
      }
      result == DonationValidator.DonationResult.BelowMinimum1K -> {
        if (enabled) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowTippingLoading
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowCheckoutLoading
          )
        }
      }
      result == DonationValidator.DonationResult.BelowDynamicMinimum -> {
        // No effect for this result
      }
      result == DonationValidator.DonationResult.BelowMinimum10K -> {
        if (enabled) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowPaymentReady
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowEmptyNominal
          )
        }
      }
      result == DonationValidator.DonationResult.NotInThousands -> {
        if (enabled) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ClearInput
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.TippingChipD
          )
        }
      }
      result == DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> {
        // No effect for this result
      }
      result == DonationValidator.DonationResult.AboveMaxDonation -> {
        if (enabled) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.TippingChipB
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ClearTippingChip
          )
        }
      }
    }
  }
}
