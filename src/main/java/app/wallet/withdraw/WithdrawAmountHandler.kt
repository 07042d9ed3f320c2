/*
 * Wraps each text value it receives in WithdrawIntent.InputAmount and passes it to onEvent.
 */
package app.wallet.withdraw

import kotlin.Unit
import withdraw.WithdrawViewModel.WithdrawIntent

class WithdrawAmountHandler(
    private val onEvent: (WithdrawIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onEvent(WithdrawIntent.InputAmount(it))
    }
}
