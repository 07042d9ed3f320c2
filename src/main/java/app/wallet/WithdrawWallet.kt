package app.wallet

import wallet.topup.request.ElmeLinCalculateAmountParam
import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository

class WithdrawWallet(
    private val repository: AccountRepository
):  SuspendInvoker<ElmeLinCalculateAmountParam?, Promotion?>(){

    override suspend fun execute(param: ElmeLinCalculateAmountParam?): Promotion {
        // A null param throws IllegalArgumentException; the result narrows to a non-null
        // Promotion.
        return repository.checkout(requireNotNull(param))
    }
}
