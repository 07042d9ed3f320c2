/*
 * Invoker that ignores its Unit param and returns the BankListResult from
 * OtpRepository.getCurrentUser directly, with no ApiState wrapping.
 */
package app.wallet

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.BankListResult

class GetRefunds(
    private val repository: OtpRepository
): SuspendInvoker<Unit, BankListResult>() {
    override suspend fun execute(param: Unit?): BankListResult {
        return repository.getCurrentUser()
    }
}
