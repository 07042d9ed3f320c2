package app.donation2

import schedule.ScheduleInterval
import schedule.ScheduleStatus

/**
 * totalSchedules is stored apart from scheduleList, so nothing here makes it equal the list's
 * size.
 */
data class ScheduleList(
    val totalSchedules: Int,
    val scheduleList: List<Schedule>,
    val next: String
) {

    data class Schedule(
        val id: Int,
        val title: String,
        val status: ScheduleStatus,
        val interval: ScheduleInterval,
        val intervalDetail: String,
        val amount: Long,
        val paymentMethodImage: String,
        val image: String
    )
}
