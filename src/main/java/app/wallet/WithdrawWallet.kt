/*
 * Invoker that passes a required ElmeLinCalculateAmountParam to AccountRepository.checkout and
 * returns its CalculationResult.
 */
package app.wallet

import wallet.topup.request.ElmeLinCalculateAmountParam
import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository
import app.refund.CalculationResult

class WithdrawWallet(
    private val repository: AccountRepository
):  SuspendInvoker<ElmeLinCalculateAmountParam?, CalculationResult?>(){

    /**
     * Declares a non-null return, narrowing the base's nullable type, and throws
     * IllegalArgumentException on null input.
     */
    override suspend fun execute(param: ElmeLinCalculateAmountParam?): CalculationResult {
        return repository.checkout(requireNotNull(param))
    }
}
