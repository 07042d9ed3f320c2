/*
 * Checks a bank account on the IO dispatcher, then applies a reducer to the screen state. That
 * reducer fills in the account details, shows an empty message or shows the error, depending on
 * the response.
 */
package withdraw

import app.network.result.ApiState
import app.wallet.BankAccountInquiry
import app.wallet.withdraw.TransferSectionItemViewModel
import kotlinx.coroutines.withContext

internal suspend fun WithdrawViewModel.verifyBankAccountCoroutine(
    uiState: TransferSectionItemViewModel,
    params: BankAccountInquiry.Params
) {
    // Only the network call runs on ioDispatcher. The state updates below run back in the caller's
    // context.
    val response = withContext(ioDispatcher) {
        doVerifyBankAccount.execute(params)
    }
    when (response) {
        is ApiState.SuccessState.DataState -> {
            val data = response.getData()
            // A DataState whose data is null leaves the state unchanged.
            data?.let {
                updateState(SetAccountDetail(it, uiState))
            }
        }
        is ApiState.SuccessState.EmptyState -> {
            updateState(
                ShowEmptyMessage(
                    uiState,
                    this
                )
            )
        }
        is ApiState.ErrorState -> updateState(
            ShowErrorMessage(
                uiState,
                response
            )
        )
    }
}
