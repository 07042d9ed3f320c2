/*
 * Loads the bank list through the view model's IO dispatcher, then records the outcome in state.
 * On success, both the raw banks and their converted items are stored and the bank list dialog
 * opens. On failure, the dialog stays closed and a snackbar with a retry action is posted. The
 * loading dialog is hidden in both cases.
 */
package withdraw

import app.refund.BankListFailed
import app.refund.BankListSuccess
import com.alvitec.android.commonandroid.R
import kotlinx.coroutines.withContext
import wallet.withdraw.BankItemViewModel
import wallet.withdraw.toBankItem

internal suspend fun fetchBankList(viewModel: WithdrawViewModel) {
    val result = withContext(viewModel.ioDispatcher) {
        viewModel.getBankList.executeSuspend(null)
    }
    
    // A result of any other type changes nothing.
    when (result) {
        is BankListSuccess -> {
            // map always builds an ArrayList, so no copy is needed here
            val bankItemList = result.bankList.map { it.toBankItem() } as ArrayList<BankItemViewModel>
            viewModel.updateState {
                copy(
                    showLoadingDialog = false,
                    showBankListDialog = true,
                    bankItemList = bankItemList,
                    bankList = result.bankList
                )
            }
        }
        is BankListFailed -> {
            viewModel.updateState {
                copy(
                    showLoadingDialog = false,
                    showBankListDialog = false
                )
            }
            val message = viewModel.resourceProvider.getString(R.string.default_empty_response_message)
            val actionLabel = viewModel.resourceProvider.getString(R.string.default_retry_message)
            viewModel.postEffect(WithdrawViewModel.Effect.ShowSnackbarWithAction(message, actionLabel))
        }
    }
}
