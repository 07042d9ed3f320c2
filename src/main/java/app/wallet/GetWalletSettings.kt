package app.wallet

import app.common.usecase.UseCase
import app.otp.repository.AccountRepository
import app.refund.TopUpWalletResult

class GetWalletSettings (
    private val repository: AccountRepository
): UseCase<TopUpWalletResult, Unit>() {
    /**
     * Takes no input and returns the repository result without mapping.
     */
    override suspend fun execute(param: Unit): TopUpWalletResult {
        return repository.getAccount()
    }
}
