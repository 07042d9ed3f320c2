/*
 * Reducer that sets the top-up option to ElmeLin with PaymentMethodKind.GOPAY and recomputes the
 * nominal hint through nominalHelper, copying every other field unchanged.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper

import payment2.TopUpOption
import app.refund.PaymentMethodKind

internal class SelectGopayState(
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = nominalHelper(viewModel),
            selectedTopUpType = TopUpOption.ElmeLin(
                paymentMethod = PaymentMethodKind.GOPAY
            )
        )
    }
}
