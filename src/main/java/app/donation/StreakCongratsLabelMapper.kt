/*
 * Chooses the headline and description for the donation streak section from three pairs of string
 * resources, based on whether the calendar shows a streak and how many donations it counts. Counts
 * are passed into the resource provider's format call as strings.
 */
package app.donation

import app.common.usecase.SuspendInvoker
import app.donation4.DonationStreakCalendar
import app.resource2.ResourceHolder
import com.alvitec.android.payment.R

class StreakCongratsLabelMapper(
    private val resources: ResourceHolder
) : SuspendInvoker<DonationStreakCalendar, StreakCongratsLabelMapper.StreakCongratsLabel>() {
    override suspend fun execute(params: DonationStreakCalendar?): StreakCongratsLabel {
        // A null calendar throws IllegalArgumentException, so callers must always pass one.
        val param = requireNotNull(params)
        return if (param.isStreak) {
            val title = resources.resourceProvider.getString(R.string.donation_streak_section_consecutive_title)
            val description = resources.resourceProvider
                .format(R.string.donation_streak_section_consecutive_description, "${param.currentStreak}")
            StreakCongratsLabel(title, description)
        } else {
            // This branch is reached only without a streak. A countDonation of 3 picks the
            // not-consecutive texts filled with "3", while 1, or 0, falls through to the
            // first-donation texts.
            if (param.countDonation > 1) {
                val title = resources.resourceProvider.getString(R.string.donation_streak_section_not_consecutive_title)
                val description = resources.resourceProvider
                    .format(R.string.donation_streak_section_not_consecutive_description, "${param.countDonation}")
                StreakCongratsLabel(title, description)
            } else {
                val title = resources.resourceProvider.getString(R.string.donation_streak_section_first_donation_title)
                val description = resources.resourceProvider.getString(R.string.donation_streak_section_first_donation_description)
                StreakCongratsLabel(title, description)
            }
        }
    }

    data class StreakCongratsLabel(
        val title: String,
        val description: String
    )
}
