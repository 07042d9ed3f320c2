/*
 * A reusable semantics block. It gives a node one fixed string as both its test tag and its
 * content description, so tests and accessibility services see the same label.
 */
package app.donation.calendar2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DonationCalendarSemantics : (SemanticsPropertyReceiver) -> Unit {

    const val DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED = "donation-calendar-icon-streak-not-recovered"

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED
        semantics.contentDescription = DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED
    }

}
