/*
 * Fetches the refund detail on ioDispatcher and turns it into page state. A RefundDetail becomes a
 * mapped withdrawStatus. RefundOtpNoEffect becomes FAILED with isRefundFromMainPage set. Any other
 * result leaves the state as it was, still LOADING from the load intent.
 */
package cysano

import app.refund.RefundDetail
import app.refund.RefundOtpNoEffect
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.withdraw.WithdrawStatusModel
import kotlinx.coroutines.withContext

internal suspend fun CysaNoViewModel.loadRefundDetailCoroutine(refundId: Int) {
    val result = withContext(ioDispatcher) {
        getOnGoingRefundDetailUseCase.execute(GetOnGoingRefundDetailUseCase.GetOnGoingRefundDetailParam(refundId))
    }
    when (result) {
        is RefundDetail -> {
            val withdrawStatus = WithdrawStatusModel.fromRefundDetail(result)
            setState {
                copy(withdrawStatus = withdrawStatus)
            }
        }
        RefundOtpNoEffect.INSTANCE -> {
            setState {
                copy(withdrawStatus = WithdrawStatusModel(WithdrawStatusModel.Status.FAILED, null, null, null, null))
            }
            // Reads the state back through currentState() and adds the flag on top of it, writing
            // straight to stateLiveData instead of using a reducer.
            stateLiveData.value =
                CysaNoViewModel.StateFactory.create(currentState(), isRefundFromMainPage = true)
        }
        else -> return
    }
}
