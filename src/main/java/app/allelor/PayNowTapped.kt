/*
 * Checks the pay-now form and starts payment only if every check passes. The payment method, LAZ
 * and amount results go into the view state first, so the screen shows them even when payment is
 * blocked. A wallet balance check then decides whether alleLor is called.
 */
package app.allelor

import app.allelor.model.AmountValidationResult
import app.allelor.model.LazValidationResult.LazValidationInvalid
import app.allelor.model.LazValidationResult.LazValidationValid
import app.allelor.model.PaymentMethodValidationResult.PaymentMethodValidationInvalid
import app.allelor.model.PaymentMethodValidationResult.PaymentMethodValidationValid
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator

class PayNowTapped(
    private val viewModel: AlleLorViewModel,
    private val event: AlleLorViewModel.ViewIntent.ButtonPayNowTapped
) {
    suspend fun execute() {
        val paymentValidationResult =
            if (viewModel.state.selectedPaymentMethod != null) PaymentMethodValidationValid else PaymentMethodValidationInvalid
        val lazValidation =
            if (viewModel.state.selectedLaz != null) LazValidationValid else LazValidationInvalid
        val zakatAmountValidation = viewModel.validateZakatNominal()

        viewModel.updateState {
            copy(
                amountValidationResult = zakatAmountValidation,
                paymentMethodValidationResult = paymentValidationResult,
                lazValidationResult = lazValidation
            )
        }

        // Paying from the wallet balance needs enough balance to cover the zakat amount
        val sufficientBalance = when (viewModel.state.selectedPaymentMethod?.type) {
            // Example: a balance of 50000 against a zakat amount of 60000 gives false, which
            // blocks payment without any validation message.
            PaymentMethodType.ZAKAT_BALANCE -> viewModel.state.walletBalance >= viewModel.state.zakatAmount
            null -> true
            else -> true
        }

        // The amount result must be Checked and hold a Valid donation result; any other amount
        // result keeps payment from starting.
        if (lazValidation is LazValidationValid && paymentValidationResult is PaymentMethodValidationValid && zakatAmountValidation is AmountValidationResult.Checked && zakatAmountValidation.donationResult is DonationValidator.DonationResult.Valid && sufficientBalance) {
            viewModel.alleLor(event.from)
        }
    }
}
