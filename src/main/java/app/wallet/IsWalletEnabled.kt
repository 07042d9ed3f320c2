/*
 * Invoker whose execute returns true on every call, whatever the param.
 */
package app.wallet

import app.common.usecase.SuspendInvoker
import app.otp.repository.AccountRepository

class IsWalletEnabled(
    private val repository: AccountRepository
) : SuspendInvoker<Unit, Boolean>() {

    override suspend fun execute(param: Unit?): Boolean {
        return true
    }

    companion object
}
