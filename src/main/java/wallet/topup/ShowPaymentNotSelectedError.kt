/*
 * Reducer that replaces the nominal hint with an error label holding the
 * payment-method-not-selected string from the resource provider; no other field changes.
 */
package wallet.topup

import com.alvitec.android.wallet.R
import payment2.PaymentLabel

internal class ShowPaymentNotSelectedError(
    private val viewModel: TopUpWalletViewModel
) : (TopUpWalletViewModel.TopUpState) -> TopUpWalletViewModel.TopUpState {
    override fun invoke(p1: TopUpWalletViewModel.TopUpState): TopUpWalletViewModel.TopUpState {
        return p1.copy(
            nominalHint = PaymentLabel.Error(
                viewModel.resourceProvider.getString(R.string.dialog_topup_payment_method_not_selected)
            )
        )
    }
}
