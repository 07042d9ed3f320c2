/*
 * Reducer that clears an error: it recomputes the nominal hint through nominalHelper and resets
 * the selected predefined top-up button to null, copying every other field.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.nominalHelper

internal class ClearErrorState(
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = nominalHelper(viewModel),
            selectedPredefinedTopUpBtn = null
        )
    }
}
