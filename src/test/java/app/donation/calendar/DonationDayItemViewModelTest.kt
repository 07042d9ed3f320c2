package app.donation.calendar

import app.donation.model.DonationDayStatus
import app.donation.model.DonationDayStatus.DONATED
import app.donation.model.DonationDayStatus.NOT_DONATED
import app.donation.model.DonationDayStatus.RECOVERED
import app.donation4.DonationDay
import app.donation.calendar.StreakViewType.NON_STREAK
import app.donation.calendar.StreakViewType.STREAK_CENTER
import app.donation.calendar.StreakViewType.STREAK_END
import app.donation.calendar.StreakViewType.STREAK_SINGLE
import app.donation.calendar.StreakViewType.STREAK_START
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class DonationDayItemViewModelTest {

    private fun days(vararg statuses: DonationDayStatus): List<DonationDay> =
        statuses.mapIndexed { index, status ->
            // 2024-03-04 is a Monday.
            DonationDay(index, LocalDate.of(2024, 3, 4).plusDays(index.toLong()), status)
        }

    // Donated and recovered days join into runs; a run is cut at the end of each Monday-first week.
    @Test
    fun streakRunsAreShapedByNeighboursAndWeeks() {
        val items = DonationDayItemViewModel.buildDayItems(
            kotlinx.datetime.LocalDate(2024, 3, 1),
            days(
                NOT_DONATED, DONATED, RECOVERED, DONATED, NOT_DONATED,
                DONATED, DONATED, DONATED, DONATED, NOT_DONATED, DONATED, NOT_DONATED,
            ),
        )

        assertEquals(
            listOf(
                NON_STREAK, STREAK_START, STREAK_CENTER, STREAK_END, NON_STREAK,
                // Saturday to Tuesday: the Sunday closes one week's run, the Monday opens the next.
                STREAK_START, STREAK_END, STREAK_START, STREAK_END, NON_STREAK, STREAK_SINGLE, NON_STREAK,
            ),
            items.map { it.streakViewType },
        )
        assertEquals(true, items.all { it.isInSelectedMonth })
    }
}
