/*
 * Invoker that returns the RefundOtpState from AccountRepository.getSummary directly, with no
 * ApiState wrapping, and ignores its param.
 */
package app.wallet

import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository
import app.refund.RefundOtpState

class GetWalletSummary(private val walletRepository: AccountRepository) : SuspendInvoker<Unit, RefundOtpState>() {
    override suspend fun execute(param: Unit?): RefundOtpState {
        return walletRepository.getSummary()
    }
}
