/*
 * Runs the refund OTP request for VerifyRefundOtpViewModel. verifyRefund shows the loading dialog,
 * calls the view model's refund repository on its IO dispatcher, hides the dialog and then turns
 * the ApiState into either a navigation effect or an OTP input state update. The two nested
 * objects are reusable reducers, handed to updateState, that change only showLoadingDialog.
 */
package com.alvitec.android.wallet.verifyrefundotp

import com.alvitec.android.commonandroid.R
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel.State
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel.UiEffect
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.withContext
import app.network.result.ApiState

class VerifyRefundCoroutine {
    object SetLoadingStateTrue : (State) -> State {
        override fun invoke(state: State): State {
            return state.copy(showLoadingDialog = true)
        }
    }

    object SetLoadingStateFalse : (State) -> State {
        override fun invoke(state: State): State {
            return state.copy(showLoadingDialog = false)
        }
    }
    /**
     * Verifies the OTP code [phoneNumber] sent over WhatsApp; it is passed to the repository as it
     * is.
     */
    suspend fun verifyRefund(vm: VerifyRefundOtpViewModel, phoneNumber: String) {
        vm.updateState(SetLoadingStateTrue)
        // Calls the repository's resendOtp with OtpType.WHATSAPP on the view model's IO
        // dispatcher. The function then resumes on the caller's context with the result.
        val apiState = withContext(vm.ioDispatcher) {
            vm.refundRepository.resendOtp(phoneNumber, OtpType.WHATSAPP)
        }
        // Cleared before branching, so every returned ApiState hides the dialog.
        vm.updateState(SetLoadingStateFalse)
        // An ApiState that matches none of these branches only hides the loading dialog.
        if (apiState is ApiState.SuccessState.DataState) {
            val result = apiState.data
            // A data result navigates with the disbursement id it carries, and no state beyond the
            // loading flag changes.
            vm.sendEffect(UiEffect.GoToConfirmationPage(result.disbursementId))
        } else if (apiState is ApiState.SuccessState.EmptyState) {
            val message = vm.resourceProvider.getString(R.string.default_empty_response_message)
            // An empty success is handled like an input error and uses the default empty-response
            // message string.
            vm.updateState(SetOtpInputState(message))
        } else if (apiState is ApiState.ErrorState) {
            // The error's errorMessage is passed to the same input state as the empty case.
            val throwable = apiState.errorMessage
            vm.updateState(SetOtpInputState(throwable))
        }

    }
}
