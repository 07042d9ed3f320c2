/*
 * Forwards a donation reminder switch change, with its reminder and list position, to the activity
 * as an OnDonationReminderSwitched intent.
 */
package account.sections

import account.events.AccountEvent
import com.alvitec.android.account.account.AccountActivity
import com.alvitec.android.account.account.DonationReminderData

internal class DonationReminderCheckedAction(
    private val activity: AccountActivity,
    private val model: DonationReminderData,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        activity.sendIntent(AccountEvent.OnDonationReminderSwitched(model, isEnabled, position))
    }
}
