package com.alvitec.android.donation.create

import androidx.lifecycle.viewModelScope
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator
import app.payment.mapping.PaymentMethodMapper
import kotlinx.coroutines.launch

/**
 * Validates the nominal against the minimum of the selected payment method's group. When the
 * result is Valid, it moves on to payment.
 */
class ContinuePaymentButtonTappedAction(
  private val viewModel: CreateDonationViewModel,
  private val event: CreateDonationViewModel.CreateDonationEvent.WalletPaymentMethodItem
) {

  suspend fun run() {
    val nominal = viewModel.state.nominal
    // The minimum comes from the payment method type, so the same nominal can pass for one method
    // and fail for another.
    val paymentMinimumDonation =
      PaymentMethodMapper.toPaymentGroup(viewModel.state.paymentMethod.type)

    val result = viewModel.validator.execute(
      DonationValidator.Params(nominal, paymentMinimumDonation)
    )
    when {
      result == DonationValidator.DonationResult.Valid -> {
        // A valid nominal is not enough on its own. With an empty account number, only the
        // empty-payment error effect is sent.
        if (viewModel.state.paymentMethod.accountNumber.isNotEmpty()) {
          if (viewModel.state.paymentMethod.type == PaymentMethodType.WALLET) {
            // Wallet selection is launched on viewModelScope, so run() returns without waiting for
            // it to finish.
            viewModel.viewModelScope.launch {
              SelectWalletPaymentMethod(viewModel, event).run()
            }
          } else {
            viewModel.proceedPayment(event)
          }
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.UpdatePaymentEmptyErrorState()
          )
        }
      }
      result == DonationValidator.DonationResult.BelowMinimum1K -> {
        // The `enabled` flag here is read from the event, not passed in the constructor.
        if (event.enabled) {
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
        if (event.enabled) {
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
        if (event.enabled) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ClearInput
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.TippingChipD
          )
        }
      }
      result == DonationValidator.DonationResult.AboveMaxDonation -> {
        if (event.enabled) {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.TippingChipB
          )
        } else {
          viewModel.sendEffect(
            CreateDonationViewModel.ViewEffect.ClearTippingChip
          )
        }
      }
      result == DonationValidator.DonationResult.Empty -> {
        viewModel.sendEffect(CreateDonationViewModel.ViewEffect.TippingChipC)
      }
      result == DonationValidator.DonationResult.BelowMinimumWithNotInThousands -> {
        // No effect for this result
      }
    }
  }
}
