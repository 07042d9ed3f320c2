/*
 * Reducer that turns an ElmeLinCheck failure into an error nominal hint, with the text built by
 * buildNominalError from the view model and that check; other fields stay as they were.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.buildNominalError

import payment2.PaymentLabel
import wallet.elmelin.ElmeLinAmountValidator.ElmeLinCheck

internal class ShowTopUpError(
    private val viewModel: TopUpWalletViewModel,
    private val error: ElmeLinCheck
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = PaymentLabel.Error(buildNominalError(viewModel, error))
        )
    }
}
