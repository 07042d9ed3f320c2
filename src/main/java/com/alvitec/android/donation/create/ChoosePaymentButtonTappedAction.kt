/*
 * Runs when the payment-choice button is tapped. It reads the current nominal from the view
 * model's state and passes it to the view model's validator use case. It then turns the returned
 * DonationResult into a call to viewModel.sendEffect, so the outcome reaches the screen only
 * through the effect stream and run itself returns nothing. Only a Valid result leads on to
 * payment: the other results either warn or do nothing.
 */
package com.alvitec.android.donation.create

import donation3.DonationValidator

/**
 * Checks the nominal against the fixed 1K minimum and sends one view effect per validator result.
 * isZakat picks the zakat or the donation wording of each warning.
 */
class ChoosePaymentButtonTappedAction(
  private val viewModel: CreateDonationViewModel,
  private val isZakat: Boolean
) {

  /**
   * Suspends while the validator runs, then sends at most one effect, because only the first
   * matching branch of the when executes.
   */
  suspend fun run() {
    val result = viewModel.validateDonationNominal.execute(
      params = DonationValidator.Params(
        viewModel.state.currentNominal,
        DonationValidator.MinimumDonation.Nominal1K
      )
    )
    // Each branch compares the result for equality with one DonationResult value. The when has no
    // else, so a result that matches none of them sends nothing.
    when {
      result == DonationValidator.DonationResult.Empty -> {
        viewModel.sendEffect(CreateDonationViewModel.ViewEffect.ShowNominalEmpty)
      }
      // The nominal in ShowPaymentMethods is read from state again here rather than reused from
      // the validation call.
      result == DonationValidator.DonationResult.Valid -> {
        viewModel.sendEffect(
          CreateDonationViewModel.ViewEffect.ShowPaymentMethods(
            nominal = viewModel.state.currentNominal
          )
        )
      }
      result == DonationValidator.DonationResult.BelowMinimum1K -> {
        if (isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMinimal1kZakatWarning
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMinimal1kDonationWarning
          )
        }
      }
      result == DonationValidator.DonationResult.BelowDynamicMinimum -> {
        // No effect for this result
      }
      // The effect follows only the result, even though the Params above name the 1K minimum.
      result == DonationValidator.DonationResult.BelowMinimum10K -> {
        if (isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMinimal10kZakatWarning
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMinimal10kDonationWarning
          )
        }
      }
      // Sent when the validator reports the nominal is not a whole number of thousands. The zakat
      // flag chooses the wording, not the rule.
      result == DonationValidator.DonationResult.NotInThousands -> {
        if (isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowZakatNominalMustInThousand
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowNominalMustInThousand
          )
        }
      }
      result == DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> {
        // No effect for this result
      }
      // The upper limit is applied inside the validator, and no maximum is passed in Params.
      result == DonationValidator.DonationResult.AboveMaxDonation -> {
        if (isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowZakatMaxDonationWarning
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMaxDonationWarning
          )
        }
      }
    }
  }
}
