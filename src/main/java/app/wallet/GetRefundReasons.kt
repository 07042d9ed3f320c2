/*
 * Use case that ignores its Unit param and returns the ApiState of RefundDetail from
 * OtpRepository.fetchBanks unchanged.
 */
package app.wallet

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.RefundDetail

class GetRefundReasons(
    private val repository: OtpRepository
) : UseCase<ApiState<RefundDetail>, Unit>() {
    override suspend fun execute(param: Unit?): ApiState<RefundDetail> {
        return repository.fetchBanks()
    }
}
