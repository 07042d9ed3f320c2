/*
 * Forwards the zakat switch state to the fragment as an OnZakatSwitched intent.
 */
package account.sections

import account.events.AccountEvent
import com.alvitec.android.account.account.AccountFragment

internal class AccountSwitchAction(
    private val viewModel: AccountFragment
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        viewModel.sendIntent(AccountEvent.OnZakatSwitched(isEnabled))
    }
}
