/*
 * Reducer that resets the top-up option to ManualTopUp and recomputes the nominal hint through
 * nominalHelper, leaving the selected payment method and predefined button untouched.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper

import payment2.TopUpOption

internal class ClearPaymentMethodState(
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = nominalHelper(viewModel),
            selectedTopUpType = TopUpOption.ManualTopUp
        )
    }
}
