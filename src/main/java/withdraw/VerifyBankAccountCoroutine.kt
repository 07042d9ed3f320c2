package withdraw

import app.network.result.ApiState
import app.wallet.BankAccountInquiry.BankAccountParams
import app.wallet.withdraw.TransferSectionItem
import kotlinx.coroutines.withContext

private suspend fun WithdrawViewModel.verifyBankAccountCoroutine(
    uiState: TransferSectionItem,
    params: BankAccountParams
) {
    // The request runs on ioDispatcher. The state updates below run back on the caller's context.
    val response = withContext(ioDispatcher) {
        doVerifyBankAccount.executeInContext(params)
    }
    when (response) {
        is ApiState.SuccessState.DataState -> {
            val data = response.getData()
            // A DataState carrying null data leaves the state unchanged.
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
            ShowErrorMessage2(
                uiState,
                response
            )
        )
    }
}
