package app.donation.calendar

import Tq.p_2
import `j$`.time.DayOfWeek
import app.donation4.DonateStatus
import app.donation4.DonationDay
import java.util.ArrayList

data class DonationDayItemViewModel(
    val localDate: p_2,
    val streakViewType: DonationDayType,
    val donateStatusType: DonateStatus,
    val isToday: Boolean,
    val isInSelectedMonth: Boolean,
    val isDaySelected: Boolean,
    val originalIndex: Int,
) {
    companion object {
        fun buildDayItems(selectedDate: p_2, dayList: List<DonationDay>): ArrayList<DonationDayItemViewModel> {
            val viewModels = ArrayList<DonationDayItemViewModel>()
            // Current date in the system default time zone
            val now = Tq.b_2.a(Tq.u_2.a_2.a())

            dayList.forEachIndexed { index, day ->
                val type = when (day.donateStatus) {
                    DonateStatus.DONATED, DonateStatus.RECOVERED -> {
                        when (day) {
                            dayList.firstOrNull() -> {
                                if (dayList[index + 1].donateStatus == DonateStatus.DONATED || dayList[index + 1].donateStatus == DonateStatus.RECOVERED) DonationDayType.STREAK_START else DonationDayType.STREAK_SINGLE
                            }
                            dayList.lastOrNull() -> {
                                if (dayList[index - 1].donateStatus == DonateStatus.DONATED || dayList[index - 1].donateStatus == DonateStatus.RECOVERED) DonationDayType.STREAK_END else DonationDayType.STREAK_SINGLE
                            }
                            else -> {
                                val isStartStreak = listOf(DonateStatus.DONATED, DonateStatus.RECOVERED).contains(dayList[index - 1].donateStatus)
                                val isEndStreak = listOf(DonateStatus.DONATED, DonateStatus.RECOVERED).contains(dayList[index + 1].donateStatus)
                                val isMonday = dayList[index].localDate.d() == DayOfWeek.MONDAY
                                val isSunday = dayList[index].localDate.d() == DayOfWeek.SUNDAY
                                val isEndStreakPrevious = !(dayList[index - 1].donateStatus == DonateStatus.DONATED || dayList[index - 1].donateStatus == DonateStatus.RECOVERED)

                                if (isStartStreak && isEndStreak) {
                                    if (isMonday) DonationDayType.STREAK_START else {
                                        if (isSunday) DonationDayType.STREAK_END else DonationDayType.STREAK_CENTER
                                    }
                                } else if (isEndStreakPrevious && isEndStreak) {
                                    DonationDayType.STREAK_START
                                } else if (isStartStreak) {
                                    DonationDayType.STREAK_END
                                } else {
                                    DonationDayType.STREAK_SINGLE
                                }
                            }
                        }
                    }
                    else -> {
                        DonationDayType.NON_STREAK
                    }
                }

                viewModels.add(
                    DonationDayItemViewModel(
                        localDate = day.localDate,
                        streakViewType = type,
                        donateStatusType = day.donateStatus,
                        isToday = day.localDate == now,
                        isInSelectedMonth = day.localDate.f() == selectedDate.f(),
                        isDaySelected = day.isSelected,
                        originalIndex = day.originalIndex
                    )
                )
            }

            return viewModels
        }
    }
}
