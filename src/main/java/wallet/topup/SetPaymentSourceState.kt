/*
 * Reducer that copies the payment method carried by a PaymentMethodSelected intent into state and
 * recomputes the nominal hint through nominalHelper.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper
import wallet.topup.TopUpWalletViewModel.TopUpIntent

internal class SetPaymentSourceState(
    private val source: TopUpIntent,
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        // source must be a PaymentMethodSelected; any other intent makes this cast throw
        // ClassCastException when the reducer runs.
        return p1.copy(
            selectedPaymentMethod = (source as TopUpIntent.PaymentMethodSelected).selectedPaymentMethod,
            nominalHint = nominalHelper(viewModel)
        )
    }
}
