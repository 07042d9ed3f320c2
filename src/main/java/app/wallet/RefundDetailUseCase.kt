package app.wallet

import app.common.usecase.SuspendInvoker
import app.otp.repository.OtpRepository

class RefundDetailUseCase(
    private val refundRepository: OtpRepository
): SuspendInvoker<CancelRefundParam?, RefundDetail>() {

    override suspend fun execute(param: CancelRefundParam?): RefundDetail {
        // A null param throws IllegalArgumentException before the repository is called.
        requireNotNull(param)
        return refundRepository.getDetail(0)
    }
}
