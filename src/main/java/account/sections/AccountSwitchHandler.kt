/*
 * Turns each Boolean callback into a zakat-switched event sent to the activity, passing the new
 * checked state through unchanged.
 */
package account.sections

import account.events.AccountEvent
import com.alvitec.android.account.account.AccountActivity

/**
 * Dispatches OnZakatSwitched with the toggled state.
 */
class AccountSwitchHandler(
    private val activity: AccountActivity
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        activity.sendIntent(AccountEvent.OnZakatSwitched(isChecked))
    }
}
