/*
 * Handles the continue-payment tap. The current nominal is validated against a minimum taken from
 * PaymentMethodMapper.toPaymentGroup for the selected method's type, so the minimum depends on the
 * payment group instead of being fixed. A Valid result with a chosen method goes on to payment:
 * wallet methods go through selectedWalletPaymentMethod in a new viewModelScope coroutine, and
 * every other type goes through CreateDonationViewModel.handleContinuePayment. Other results send
 * a warning effect whose zakat or donation wording is chosen by the event's isZakat flag.
 */
package com.alvitec.android.donation.create

import androidx.lifecycle.viewModelScope
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator
import app.payment.mapping.PaymentMethodMapper
import kotlinx.coroutines.launch

/**
 * Keeps the tapped intent, because its isZakat flag picks the warning wording and the whole event
 * is passed on to both payment handlers.
 */
class ContinuePaymentButtonTappedAction(
  private val viewModel: CreateDonationViewModel,
  private val event: CreateDonationViewModel.ViewIntent.ContinuePaymentButtonTapped
) {

  /**
   * The nominal is read once and only that value is validated. The payment handlers receive the
   * event, not this nominal.
   */
  suspend fun run() {
    val nominal = viewModel.state.currentNominal
    val paymentMinimumDonation =
      PaymentMethodMapper.toPaymentGroup(viewModel.state.selectedPaymentMethod.paymentMethodType)

    val result = viewModel.validateDonationNominal.execute(
      DonationValidator.Params(nominal, paymentMinimumDonation)
    )
    // Only the first matching branch runs. With no else, a result not listed here sends nothing.
    when {
      result == DonationValidator.DonationResult.Valid -> {
        // A valid nominal is not enough on its own. With no payment method chosen, only the
        // empty-payment error effect is sent.
        if (viewModel.state.selectedPaymentMethod.paymentMethodId.isNotEmpty()) {
          // An empty paymentMethodId counts as no method chosen, whatever the nominal.
          if (viewModel.state.selectedPaymentMethod.paymentMethodType == PaymentMethodType.WALLET) {
            // Launched rather than awaited, so run can return before the wallet handling finishes.
            // The non-wallet path below is called directly.
            viewModel.viewModelScope.launch {
              viewModel.selectedWalletPaymentMethod(event)
            }
          } else {
            CreateDonationViewModel.handleContinuePayment(viewModel, event)
          }
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.UpdatePaymentEmptyErrorState()
          )
        }
      }
      result == DonationValidator.DonationResult.BelowMinimum1K -> {
        if (event.isZakat) {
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
      result == DonationValidator.DonationResult.BelowMinimum10K -> {
        if (event.isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMinimal10kZakatWarning
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMinimal10kDonationWarning
          )
        }
      }
      result == DonationValidator.DonationResult.NotInThousands -> {
        if (event.isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowZakatNominalMustInThousand
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowNominalMustInThousand
          )
        }
      }
      result == DonationValidator.DonationResult.AboveMaxDonation -> {
        if (event.isZakat) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowZakatMaxDonationWarning
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ShowMaxDonationWarning
          )
        }
      }
      // An empty nominal is checked last here, unlike in the choose-payment action, but equality
      // matching makes the order irrelevant.
      result == DonationValidator.DonationResult.Empty -> {
        viewModel.sendEffect(CreateDonationViewModel.ViewEffect.ShowNominalEmpty)
      }
      result == DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> {
        // No effect for this result
      }
    }
  }
}
