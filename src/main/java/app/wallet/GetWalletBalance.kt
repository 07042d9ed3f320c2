/*
 * Invoker that returns the Boolean from AccountRepository.isLoggedIn and ignores its Unit param.
 */
package app.wallet

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.AccountRepository

class GetWalletBalance(private val repository: AccountRepository) : SuspendInvoker<Unit, Boolean>() {

    override suspend fun execute(param: Unit?): Boolean {
        return repository.isLoggedIn()
    }
}
