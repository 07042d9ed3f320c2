/*
 * Reducer that records the button from a PredefinedBtnTapped intent as the selected predefined
 * top-up button and recomputes the nominal hint through nominalHelper.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper
import wallet.topup.TopUpWalletViewModel.TopUpIntent

internal class SetPaymentStatusState(
    private val result: TopUpIntent.PredefinedBtnTapped,
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = nominalHelper(viewModel),
            selectedPredefinedTopUpBtn = result.selectedBtn
        )
    }
}
