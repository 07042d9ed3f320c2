package app.wallet

import app.common.usecase.UseCase
import app.otp.repository.OtpRepository
import app.refund.RefundDetail

class GetRefundReasons(
    private val repository: OtpRepository
) : UseCase<RefundDetail, Unit>() {
    override suspend fun execute(param: Unit): RefundDetail {
        // No parameters; the repository result is returned as is.
        return repository.fetchBanks()
    }
}
