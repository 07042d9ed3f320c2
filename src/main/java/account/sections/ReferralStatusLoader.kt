/*
 * Asks for the referral section state and, when it is Show, adds one referral entry to the
 * displayed sections.
 */
package account.sections

import app.referral.interactor.GetReferralSectionState.SectionState
import com.alvitec.android.account.account.AccountViewModel
import com.alvitec.android.account.account.DonationReminderData

internal suspend fun AccountViewModel.loadReferralUserStatus() {
    val option = getReferralSectionState.execute(null)
    modifyDisplayItems(ReferralSectionInsertAction(option))
}

private class ReferralSectionInsertAction(
    private val sectionState: SectionState
) : (MutableList<AccountSectionItemViewModel>) -> Unit {
    override fun invoke(sections: MutableList<AccountSectionItemViewModel>) {
        val oldIndex = sections.indexOfFirst { it is ReferralSectionItemViewModel }
        val reminderIndex = sections.indexOfFirst { it is DonationReminderData }
        // The entry is only ever added, once and only when the state is Show. A state other than
        // Show leaves an existing entry in place.
        if (oldIndex == -1 && sectionState == SectionState.Show) {
            // The entry goes right after the first donation reminder. Without one, the index is -1
            // and the entry lands at index 0.
            sections.add(reminderIndex + 1, ReferralSectionItemViewModel.INSTANCE)
        }
    }

}
