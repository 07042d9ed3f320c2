/*
 * Holds one scheduled donation's settings and which of the daily, weekly or monthly intervals may
 * be chosen, each with its minimum amount.
 */
package app.donation2

import app.network.result.RunDay
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import com.alvitec.commonmodel.KtbsTime

data class CampaignSchedule(
        val id: Int,
        val title: String,
        val status: ScheduleStatus,
        val interval: ScheduleInterval,
        val runDay: RunDay?,
        val runDate: Int?,
        val runTime: KtbsTime,
        val amount: Long,
        val paymentMethodId: Int,
        val isUserDataShared: Boolean,
        val dailyInterval: Interval,
        val weeklyInterval: Interval,
        val monthlyInterval: Interval
) {

    /**
     * Availability and minimum amount for one interval type.
     */
    data class Interval(
        val isEnabled: Boolean,
        val minimumAmount: Long
    )

    fun getEnabledIntervals(): List<ScheduleInterval> {
        /**
         * No interval enabled is treated as no restriction, so all three intervals are offered.
         */
        return if (!dailyInterval.isEnabled && !weeklyInterval.isEnabled && !monthlyInterval.isEnabled) {
            listOf(
                ScheduleInterval.DAILY,
                ScheduleInterval.WEEKLY,
                ScheduleInterval.MONTHLY
            )
        } else {
            // Enabled intervals keep daily, weekly, monthly order, e.g. only weekly and monthly
            // enabled gives [WEEKLY, MONTHLY].
            val list = mutableListOf<ScheduleInterval>()
            if (dailyInterval.isEnabled) list.add(ScheduleInterval.DAILY)
            if (weeklyInterval.isEnabled) list.add(ScheduleInterval.WEEKLY)
            if (monthlyInterval.isEnabled) list.add(ScheduleInterval.MONTHLY)
            list
        }
    }

}
