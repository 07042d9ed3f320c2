/*
 * Converts each Bank into a bank item, in the same order, and stores the result as the state's
 * bank item list.
 */
package withdraw

import app.refund.Bank
import wallet.withdraw.BankItemViewModel
import wallet.withdraw.toBankItem

internal class BankItemsUpdate(private val bankItems: List<Bank>) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(state: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        return state.copy(
            bankItemList = bankItems.map { bank ->
                bank.toBankItem()
            } as ArrayList<BankItemViewModel>
        )
    }
}
