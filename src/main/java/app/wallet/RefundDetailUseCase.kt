/*
 * Invoker that looks up a CancelRefundResult by the param's disbursementId through
 * OtpRepository.getDetail.
 */
package app.wallet

import app.common.usecase.SuspendInvoker
import app.otp.repository.OtpRepository
import app.refund.CancelRefundResult

class RefundDetailUseCase(
    val refundRepository: OtpRepository
): SuspendInvoker<CancelRefundParam?, CancelRefundResult>() {

    override suspend fun execute(param: CancelRefundParam?): CancelRefundResult {
        // Throws IllegalArgumentException on null and smart-casts param so its fields can be read.
        requireNotNull(param)
        return refundRepository.getDetail(param.disbursementId)
    }
}
