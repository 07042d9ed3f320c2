/*
 * Expands a streak calendar entity into one DonationDay per day between two ISO dates, with both
 * ends included, and tags each day with a donation status. Days are matched by their yyyy-MM-dd
 * text against the entity's donated and recovered lists.
 */
package donation.mapper

import app.donation4.DonationDay
import app.donation.model.DonationDayStatus
import app.donation4.DonationStreakCalendar
import com.alvitec.android.donation.service.data.entity.DonationStreakCalendarEntity
import java.time.LocalDate
import java.time.temporal.ChronoUnit

fun DonationStreakCalendarEntity.toStreakCalendar(startDateInConfig: String, startDateInCalendar: String, endDateInCalendar: String): DonationStreakCalendar {
    val startDate = LocalDate.parse(startDateInCalendar)
    val endDate = LocalDate.parse(endDateInCalendar).plusDays(1)
    // The end is moved on by one day so that it is counted, so equal start and end dates give 1
    // day. An end before the start gives a negative count and an empty list. LocalDate.parse
    // throws on a badly formed date.
    val actualDayInCalendar = startDate.until(endDate, ChronoUnit.DAYS)
        .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
    val donatedDays = dayDonated.orEmpty()
    val recoveredDays = daysRecovered.orEmpty()
    val days: MutableList<DonationDay> = mutableListOf()

    val currentDate = LocalDate.now()
    for (i in 0 until actualDayInCalendar) {
        val isNoDonated = !donatedDays.contains(startDate.plusDays(i.toLong()).toString())
        val isNoRecovered = !recoveredDays.contains(startDate.plusDays(i.toLong()).toString())
        val day = DonationDay(
            originalIndex = i,
            localDate = startDate.plusDays(i.toLong()),
            donateStatus = when {
                // Donated wins over recovered when a date is in both lists. A day in neither list
                // is NOT_RECOVERED only when it is before today, read once from the system clock,
                // and on or after startDateInConfig. Today, later days, and every day when the
                // config date is empty are NOT_DONATED.
                donatedDays.contains(startDate.plusDays(i.toLong()).toString()) -> DonationDayStatus.DONATED
                recoveredDays.contains(startDate.plusDays(i.toLong()).toString()) -> DonationDayStatus.RECOVERED
                isNoDonated && isNoRecovered -> {
                    if (startDateInConfig.isNotEmpty()) {
                        if ((startDate.plusDays(i.toLong()) < currentDate) and (startDate.plusDays(i.toLong()) >= LocalDate.parse(startDateInConfig))) {
                            DonationDayStatus.NOT_RECOVERED
                        } else {
                            DonationDayStatus.NOT_DONATED
                        }
                    } else {
                        DonationDayStatus.NOT_DONATED
                    }
                }

                else -> DonationDayStatus.NOT_DONATED
            },
        )
        days.add(day)
    }
    return DonationStreakCalendar(
        isStreak = isStreak ?: false,
        currentStreak = currentStreak ?: 0,
        countDonation = countDonation ?: 0,
        donationDays = days.toList(),
    )
}
