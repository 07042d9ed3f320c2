/*
 * Sends the same OnDonationReminderSwitched intent as the activity-bound handler, but to the
 * fragment: the reminder, the new switch state and its list position.
 */
package account.sections

import account.events.AccountEvent
import com.alvitec.android.account.account.AccountFragment
import com.alvitec.android.account.account.DonationReminderData

internal class DonationReminderToggleAction(
    private val viewModel: AccountFragment,
    private val reminderModel: DonationReminderData,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        viewModel.sendIntent(AccountEvent.OnDonationReminderSwitched(reminderModel, isEnabled, position))
    }
}
