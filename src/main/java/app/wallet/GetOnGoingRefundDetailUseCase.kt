/*
 * Fetches a refund detail by disbursement id through OtpRepository.fetchPage and turns the
 * ApiState into a RefundOtpEffect. Data is returned as is, while empty and error results both
 * become RefundOtpNoEffect.INSTANCE, so callers get no error message.
 */
package app.wallet

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.RefundOtpEffect
import app.refund.RefundOtpNoEffect

class GetOnGoingRefundDetailUseCase(
    private val repository: OtpRepository
): SuspendInvoker<GetOnGoingRefundDetailUseCase.GetOnGoingRefundDetailParam?, RefundOtpEffect>() {

    suspend fun getOnGoingRefundDetail(param: GetOnGoingRefundDetailParam?): RefundOtpEffect {
        // requireNotNull throws IllegalArgumentException on a null param before the repository is
        // called.
        return when(val result = repository.fetchPage(requireNotNull(param).disbursementId)) {
            is ApiState.SuccessState.DataState -> result.data
            is ApiState.SuccessState.EmptyState -> RefundOtpNoEffect.INSTANCE
            is ApiState.ErrorState -> RefundOtpNoEffect.INSTANCE
        }
    }

    /**
     * Delegates to getOnGoingRefundDetail, so both entry points behave the same.
     */
    override suspend fun execute(param: GetOnGoingRefundDetailParam?): RefundOtpEffect {
        return getOnGoingRefundDetail(param)
    }

    data class GetOnGoingRefundDetailParam(
        val disbursementId: Int
    )
}
