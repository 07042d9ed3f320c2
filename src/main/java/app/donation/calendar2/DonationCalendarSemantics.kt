package app.donation.calendar2

import O0.A_2
import O0.e
import O0.g

/**
 * Both calls receive the same constant, so the two values always match.
 */
object DonationCalendarSemantics : (A_2) -> Unit {

    const val DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED = "donation-calendar-icon-streak-not-recovered"

    override fun invoke(semantics: A_2) {
        semantics.e(DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED)
        semantics.g(DONATION_CALENDAR_ICON_STREAK_NOT_RECOVERED)
    }

}
