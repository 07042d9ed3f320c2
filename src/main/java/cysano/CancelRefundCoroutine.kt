/*
 * Cancels a refund as a view-model extension: it sets isCanceling while a repository call runs on
 * ioDispatcher, then maps the result to a ShowError effect, a finish effect, or nothing.
 */
package cysano

import app.refund.CancelRefundFailed
import app.refund.RefundOtpIdleState
import kotlinx.coroutines.withContext
import mvi.OnceValueHolder

internal suspend fun CysaNoViewModel.cancelRefundCoroutine(refundId: Int) {
    setState {
        copy(isCanceling = true)
    }
    val result = withContext(ioDispatcher) {
        refundDetailUseCase.refundRepository.getDetail(refundId)
    }
    // The flag is cleared before branching, so every outcome, including the silent else, lets
    // handleIntent accept CancelRefund again.
    setState {
        copy(isCanceling = false)
    }
    when (result) {
        is CancelRefundFailed -> {
            effectLiveData.value = OnceValueHolder(CysaNoViewModel.Effect.ShowError(result.errorMessage))
        }
        RefundOtpIdleState.INSTANCE -> emitEffect(CysaNoViewModel.Event.RefundCanceled)
        else -> {
            return
        }
    }
}
