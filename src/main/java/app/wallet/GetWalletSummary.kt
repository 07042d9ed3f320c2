package app.wallet

import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository

class GetWalletSummary(private val walletRepository: AccountRepository) : SuspendInvoker<Unit, WalletBalance>() {
    /**
     * Takes no input; the summary comes straight from the repository.
     */
    override suspend fun execute(param: Unit): WalletBalance {
        return walletRepository.getSummary()
    }
}
