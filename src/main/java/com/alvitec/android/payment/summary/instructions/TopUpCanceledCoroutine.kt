/*
 * Cancels the top-up, with the result shown as LOADING while the use case runs and reset to NONE
 * after. Success sends GoBack; an error emits its message once through topUpCanceledEvent.
 */
package com.alvitec.android.payment.summary.instructions

import app.network.result.ApiState
import mvi.OnceValueHolder

internal suspend fun PaymentInstructionViewModel.topUpCanceledCoroutine() {
    updateState(LoadingStateUpdater)
    val response = cancelTopUpUseCase.execute(null)
    updateState(NoneStateUpdater)

    if (response is ApiState.SuccessState) {
        sendEffect(Instruction.GoBack)
    } else if (response is ApiState.ErrorState) {
        topUpCanceledEvent.emit(OnceValueHolder(response.errorMessage))
    }
}
