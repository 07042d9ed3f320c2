/*
 * Holds the string resource provider and the currency formatter that the other classes share. It
 * also builds the minimum-donation message for a schedule interval.
 */
package evsaza.activate

import app.common.resource.StringResources
import com.alvitec.android.evsaza.R
import formatting.StringFormatter
import app.schedule.ScheduleInterval

class EvsaZaResources(
    val resourceProvider: StringResources,
    val currencyFormatter: StringFormatter
) {

    /**
     * The amount is formatted once and then put into the template for the matching interval. Any
     * other interval returns an empty string instead of a message.
     */
    fun getMinimumDonationText(interval: ScheduleInterval, amount: Long): String {
        val formattedAmount = currencyFormatter.formatDate(0, amount)
        return when (interval) {
            ScheduleInterval.DAILY -> {
                resourceProvider.format(R.string.create_donation_minimum_donation_daily, formattedAmount)
            }
            ScheduleInterval.WEEKLY -> {
                resourceProvider.format(R.string.create_donation_minimum_donation_weekly, formattedAmount)
            }
            ScheduleInterval.MONTHLY -> {
                resourceProvider.format(R.string.create_donation_minimum_donation_monthly, formattedAmount)
            }
            else -> ""
        }
    }
}
