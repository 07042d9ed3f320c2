package app.wallet

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.AccountRepository

class GetWalletBalance(private val repository: AccountRepository) : SuspendInvoker<Unit, ApiState<WalletData>>() {

    override suspend fun execute(param: Unit): ApiState<WalletData> {
        // Returns the repository's ApiState unwrapped, leaving state handling to callers.
        return repository.isLoggedIn()
    }
}
