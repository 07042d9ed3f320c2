/*
 * Builds reminder item models from a raw frequency string, keeping only the day or date field that
 * the chosen frequency uses and blanking the others to empty strings.
 */
package app.payment.item

import app.format.Frequency

data class DonationReminderItemViewModel(
    val frequency: Frequency,
    val day: String,
    val date: String,
    val clock: String
) : ItemViewModel {

    companion object {

        /**
         * Matching is exact and case-sensitive: "weekly" and "biweekly" keep day, "monthly" keeps
         * date, and "daily" keeps neither. Any other string, such as "Weekly" or an empty one,
         * falls back to DAILY with day and date blanked. The time argument always goes into clock.
         */
        fun create(frequency: String, day: String, date: String, time: String): DonationReminderItemViewModel {
            return when (frequency) {
                "weekly" ->
                    DonationReminderItemViewModel(
                        frequency = Frequency.WEEKLY,
                        day = day, date = "", clock = time
                    )
                "daily" ->
                    DonationReminderItemViewModel(
                        frequency = Frequency.DAILY,
                        day = "", date = "", clock = time
                    )
                "biweekly" ->
                    DonationReminderItemViewModel(
                        frequency = Frequency.BIWEEKLY,
                        day = day, date = "", clock = time
                    )
                "monthly" ->
                    DonationReminderItemViewModel(
                        frequency = Frequency.MONTHLY,
                        day = "", date = date, clock = time
                    )
                else ->
                    DonationReminderItemViewModel(
                        frequency = Frequency.DAILY,
                        day = "", date = "", clock = time
                    )
            }
        }
    }
}
