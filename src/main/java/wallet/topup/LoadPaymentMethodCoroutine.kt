/*
 * Sets up the initial selection when the view is created: the top-up option comes from the
 * intent's flag, the payment method from the last stored config, and the nominal hint is
 * recomputed.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper
import wallet.topup.TopUpWalletViewModel.TopUpIntent

import payment2.TopUpOption
import app.refund.PaymentMethodKind

internal class LoadPaymentMethodCoroutine(
    private val event: TopUpIntent.ViewCreated,
    private val viewModel: TopUpWalletViewModel
) {
    suspend fun run() {
        // ManualTopUp unless the intent sets shouldSelectElmeLin, which picks ElmeLin with
        // PaymentMethodKind.GOPAY.
        var type: TopUpOption = TopUpOption.ManualTopUp
        if (event.shouldSelectElmeLin) {
            type = TopUpOption.ElmeLin(PaymentMethodKind.GOPAY)
        }

        // A stored method without an id counts as no selection
        val selectedPaymentMethod = viewModel.getLastPaymentMethod.userRepository.getConfig()
            .takeIf {
                // An empty id makes this null, which replaces any earlier selectedPaymentMethod in
                // state.
                it.id.isNotEmpty()
            }

        viewModel.updateState {
            this.copy(
                selectedPaymentMethod = selectedPaymentMethod,
                nominalHint = nominalHelper(viewModel),
                selectedTopUpType = type
            )
        }
    }
}
