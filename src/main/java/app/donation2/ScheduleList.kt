/*
 * Immutable list of schedule summaries, held alongside a total count and a next string.
 */
package app.donation2

import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus

data class ScheduleList(
    val totalSchedules: Int,
    val scheduleList: List<Schedule>,
    val next: String
) {

    /**
     * scheduleId is an Int here, while the id in ScheduleDetail is a String.
     */
    data class Schedule(
        val scheduleId: Int,
        val scheduleTitle: String,
        val scheduleStatus: ScheduleStatus,
        val scheduleInterval: ScheduleInterval,
        val scheduleIntervalDetail: String,
        val scheduleAmount: Long,
        val paymentMethodImage: String,
        val scheduleImage: String
    )
}
