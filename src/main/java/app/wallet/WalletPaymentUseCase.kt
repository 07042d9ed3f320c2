package app.wallet

import app.elmelin.ElmeLinCreateParam
import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository

class WalletPaymentUseCase(
    private val walletRepository: AccountRepository
) : SuspendInvoker<ElmeLinCreateParam?, WalletError?>() {

    override suspend fun execute(param: ElmeLinCreateParam?): WalletError {
        // A null param throws IllegalArgumentException before any repository call is made.
        return walletRepository.updateProfile(requireNotNull(param))
    }
}
