/*
 * Replaces the list entry equal to the given DonationReminderData with a copy carrying the new
 * reminder state.
 */
package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel

private class ActiveAdModel(
    private val donationReminderData: DonationReminderData,
    private val reminderState: DonationReminderData.ReminderState
) : (MutableList<AccountSectionItemViewModel>) -> Unit {
    override fun invoke(items: MutableList<AccountSectionItemViewModel>) {
        // indexOf matches by equals, and only the first equal entry is replaced; with no match the
        // list is left unchanged.
        val index = items.indexOf(donationReminderData)
        if (index != -1) {
            items[index] = donationReminderData.copy(reminderState = reminderState)
        }
    }
}
