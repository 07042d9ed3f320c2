/*
 * Forwards the switch state to the fragment as an OnDebugNetworkSwitched intent.
 */
package account.sections

import account.events.AccountEvent
import com.alvitec.android.account.account.AccountFragment

internal class WalletToggleAction(
    private val viewModel: AccountFragment
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        viewModel.sendIntent(AccountEvent.OnDebugNetworkSwitched(isEnabled))
    }
}
