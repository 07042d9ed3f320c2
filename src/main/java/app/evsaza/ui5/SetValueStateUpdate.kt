/*
 * Reducer that replaces only the wallet balance with the value given at construction.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.wallet3.BalanceState

internal class SetValueStateUpdate(private val value: BalanceState) :
    (ActivateEvsaZaState) -> ActivateEvsaZaState {
    override fun invoke(old: ActivateEvsaZaState) = old.copy(walletBalance = value)
}
