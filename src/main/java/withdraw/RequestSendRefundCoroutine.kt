/*
 * Sends a refund request for the selected bank account and entered amount while a loading dialog
 * is shown, then routes the outcome. Success goes to the verify-refund page, an empty response
 * shows a snackbar, and errors show either a snackbar or an inline message.
 */
package withdraw

import app.network.result.ApiState
import app.refund.SendRefundParam
import withdraw.WithdrawViewModel.Effect
import withdraw.WithdrawViewModel.Navigation
import com.alvitec.android.commonandroid.R

internal suspend fun WithdrawViewModel.requestSendRefundCoroutine() {
    // Shown before the call and hidden again in every branch below.
    updateState { copy(showLoadingDialog = true) }

    // ignoreSendOtp is taken from authConfig.isComplete().
    val param = SendRefundParam(
        bankAccountNumber = state.transferItemViewModel.accountNumber,
        bankCode = state.transferItemViewModel.bankCode,
        amount = state.inputNominal.amount,
        ignoreSendOtp = authConfig.isComplete(),
    )

    when (val response = sendRefund.build(param)) {
        is ApiState.SuccessState.DataState -> {
            updateState { copy(showLoadingDialog = false) }
            // Navigation is sent only after the loading dialog has been hidden.
            sendEffect(Navigation.GoToVerifyRefundPage)
        }
        is ApiState.SuccessState.EmptyState -> {
            updateState { copy(showLoadingDialog = false) }
            postEffect(Effect.ShowSnackbar(resourceProvider.getString(R.string.default_empty_response_message)))
        }
        is ApiState.ErrorState -> {
            updateState { copy(showLoadingDialog = false) }
            // Only status code 151703 resets the screen and puts the error text on the nominal
            // input. Every other error code shows a snackbar.
            if (response.statusCode == 151703) {
                postEffect(Effect.Reset)
                updateState { copy(inputNominal = inputNominal.copy(errorMessage = response.errorMessage)) }
            } else {
                postEffect(Effect.ShowSnackbar(response.errorMessage))
            }
        }
    }
}
