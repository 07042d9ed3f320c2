/*
 * Reducer that only recomputes the nominal hint through nominalHelper, copying the selected
 * option, method, button and every other field unchanged.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper

internal class ClearSelectionState(
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(nominalHint = nominalHelper(viewModel))
    }
}
