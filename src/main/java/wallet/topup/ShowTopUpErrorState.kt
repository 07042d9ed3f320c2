/*
 * Reducer that sets the nominal hint to a PaymentLabel.Error whose text buildNominalError derives
 * from the view model and the given ElmeLinCheck; all other state is copied.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.Companion.buildNominalError

import payment2.PaymentLabel
import wallet.elmelin.ElmeLinAmountValidator.ElmeLinCheck

internal class ShowTopUpErrorState(
    private val viewModel: TopUpWalletViewModel,
    private val error: ElmeLinCheck
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = PaymentLabel.Error(buildNominalError(viewModel, error))
        )
    }
}
