package app.wallet

import app.common.usecase.Invoker
import app.otp.repository.AccountRepository

/** Stops the new-wallet information dialog from showing again. */
class SetWalletNewInfoDialogNeverShow(
    private val repository: AccountRepository
) : Invoker<Unit, Unit>() {
    override fun invoke(params: Unit?) {
        repository.refresh()
    }
}
