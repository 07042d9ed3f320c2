package app.donation.calendar2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.e
import O0.g

/**
 * Both calls receive the same constant, so the two values always match.
 */
object DonationCalendarSemantics : (SemanticsPropertyReceiver) -> Unit {

    const val DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED = "donation-calendar-icon-streak-not-recovered"

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.e(DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED)
        semantics.g(DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED)
    }

}
