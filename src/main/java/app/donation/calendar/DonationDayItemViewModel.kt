/*
 * Turns an ordered list of donation days into calendar cell models. Each donated or recovered day
 * gets a streak shape from its neighbours and its weekday, and every day is flagged for today, the
 * selected month and selection. The output keeps the input order and each day's originalIndex.
 */
package app.donation.calendar

import app.donation.model.DonationDayStatus
import app.donation4.DonationDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.ArrayList

data class DonationDayItemViewModel(
    val localDate: LocalDate,
    val streakViewType: StreakViewType,
    val donateStatusType: DonationDayStatus,
    val isToday: Boolean,
    val isInSelectedMonth: Boolean,
    val isDaySelected: Boolean,
    val originalIndex: Int,
) {
    companion object {
        /**
         * Walks dayList once and reads dayList[index - 1] and dayList[index + 1] for neighbours,
         * so the list must be in calendar order.
         */
        fun buildDayItems(selectedDate: kotlinx.datetime.LocalDate, dayList: List<DonationDay>): ArrayList<DonationDayItemViewModel> {
            val viewModels = ArrayList<DonationDayItemViewModel>()
            // Current date in the system default time zone
            val now = LocalDate.now()

            dayList.forEachIndexed { index, day ->
                val type = when (day.donateStatus) {
                    DonationDayStatus.DONATED, DonationDayStatus.RECOVERED -> {
                        when (day) {
                            // Days are matched by equality against the first and last entries, and
                            // those edge days look at only one neighbour. The first is
                            // STREAK_START if the next day is donated or recovered, otherwise
                            // STREAK_SINGLE.
                            dayList.firstOrNull() -> {
                                if (dayList[index + 1].donateStatus == DonationDayStatus.DONATED || dayList[index + 1].donateStatus == DonationDayStatus.RECOVERED) StreakViewType.STREAK_START else StreakViewType.STREAK_SINGLE
                            }
                            dayList.lastOrNull() -> {
                                if (dayList[index - 1].donateStatus == DonationDayStatus.DONATED || dayList[index - 1].donateStatus == DonationDayStatus.RECOVERED) StreakViewType.STREAK_END else StreakViewType.STREAK_SINGLE
                            }
                            else -> {
                                // isStartStreak and isEndStreakPrevious both read the previous
                                // day, one being the negation of the other, while isEndStreak
                                // reads the next day.
                                val isStartStreak = listOf(DonationDayStatus.DONATED, DonationDayStatus.RECOVERED).contains(dayList[index - 1].donateStatus)
                                val isEndStreak = listOf(DonationDayStatus.DONATED, DonationDayStatus.RECOVERED).contains(dayList[index + 1].donateStatus)
                                val isMonday = dayList[index].localDate.dayOfWeek == DayOfWeek.MONDAY
                                val isSunday = dayList[index].localDate.dayOfWeek == DayOfWeek.SUNDAY
                                val isEndStreakPrevious = !(dayList[index - 1].donateStatus == DonationDayStatus.DONATED || dayList[index - 1].donateStatus == DonationDayStatus.RECOVERED)

                                // Inside a run, Monday opens a segment and Sunday closes one. With
                                // the previous day DONATED and the next RECOVERED, the day is
                                // STREAK_START on a Monday, STREAK_END on a Sunday and
                                // STREAK_CENTER otherwise.
                                if (isStartStreak && isEndStreak) {
                                    if (isMonday) StreakViewType.STREAK_START else {
                                        if (isSunday) StreakViewType.STREAK_END else StreakViewType.STREAK_CENTER
                                    }
                                } else if (isEndStreakPrevious && isEndStreak) {
                                    StreakViewType.STREAK_START
                                } else if (isStartStreak) {
                                    StreakViewType.STREAK_END
                                } else {
                                    StreakViewType.STREAK_SINGLE
                                }
                            }
                        }
                    }
                    else -> {
                        // Any status other than DONATED or RECOVERED stays outside streaks.
                        StreakViewType.NON_STREAK
                    }
                }

                // isToday compares against the system-zone date read once before the loop, and
                // isInSelectedMonth compares the month only, not the year.
                viewModels.add(
                    DonationDayItemViewModel(
                        localDate = day.localDate,
                        streakViewType = type,
                        donateStatusType = day.donateStatus,
                        isToday = day.localDate == now,
                        isInSelectedMonth = day.localDate.month == selectedDate.month,
                        isDaySelected = day.isSelected,
                        originalIndex = day.originalIndex
                    )
                )
            }

            return viewModels
        }
    }
}
