/*
 * Replaces the state's bank item list with the given list and leaves every other state field as it
 * was.
 */
package withdraw

import wallet.withdraw.BankItemViewModel

internal class AccountsUpdate(private val accounts: ArrayList<BankItemViewModel>) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(state: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        return state.copy(
            bankItemList = accounts
        )
    }
}
