/*
 * Invoker that calls OtpRepository.fetchCampaigns and turns the ApiState into a RefundOtpMarker.
 * Data is returned directly, while empty and error results become GetRefundStatusFailed with a
 * message.
 */
package app.wallet

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.GetRefundStatusFailed
import app.refund.RefundOtpMarker
import com.alvitec.android.commonandroid.R

class RefundSubmit(
    private val repository: OtpRepository,
    private val resourceProvider: StringResources
) : SuspendInvoker<Unit, RefundOtpMarker>() {

    override suspend fun execute(param: Unit?): RefundOtpMarker {
        return submitRefund()
    }

    private suspend fun submitRefund(): RefundOtpMarker {
        return when (val data = repository.fetchCampaigns()) {
            is ApiState.SuccessState.DataState -> data.data
            is ApiState.SuccessState.EmptyState -> {
                // An empty success brings no message, so a localized default string is used
                // instead.
                GetRefundStatusFailed(resourceProvider.getString2(R.string.default_empty_response_message))
            }
            is ApiState.ErrorState -> {
                // The error state's own errorMessage is passed through.
                GetRefundStatusFailed(data.errorMessage)
            }
        }
    }
}
