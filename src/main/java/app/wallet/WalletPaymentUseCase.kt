/*
 * Invoker that passes a required ElmeLinCreateParam to AccountRepository.updateProfile and returns
 * its ActivationResult. A null param throws IllegalArgumentException before the call.
 */
package app.wallet

import app.elmelin.ElmeLinCreateParam
import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository
import app.refund.ActivationResult

class WalletPaymentUseCase(
    private val walletRepository: AccountRepository
) : SuspendInvoker<ElmeLinCreateParam?, ActivationResult?>() {

    override suspend fun execute(param: ElmeLinCreateParam?): ActivationResult {
        return walletRepository.updateProfile(requireNotNull(param))
    }
}
