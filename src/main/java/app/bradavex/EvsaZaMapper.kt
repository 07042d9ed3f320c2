/*
 * Turns service entities for campaigns, recurring donation schedules and first schedules into
 * domain models, and puts a default in place of every missing field. Text fields that name an enum
 * entry are matched the same way each time. Hyphens become underscores, the result is compared
 * with entry names ignoring case, and an UNKNOWN entry is used when nothing matches. toSchedule
 * builds on toRunDay and toIntervalSchedule, and the parsed interval decides whether a run day or
 * a run date is kept. toFirstSchedule works from a timestamp read in the Asia/Jakarta zone.
 */
package app.bradavex

import app.evsaza.ReminderDefaults
import app.zenlavio.ZenlavioType
import app.donation2.EvsaZaCampaign
import app.donation2.CampaignSchedule
import app.network.result.RunDay
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import com.alvitec.android.evsaza.service.data.entity.EvsaZaCampaignEntity
import com.alvitec.android.evsaza.service.data.entity.CampaignScheduleEntity
import com.alvitec.android.evsaza.service.data.entity.FirstScheduleEntity
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.commonmodel.KtbsTime
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object EvsaZaMapper {

    /**
     * A missing enabled flag counts as enabled, and a missing minimum amount becomes 1000.
     */
    fun CampaignScheduleEntity.IntervalEntity.toIntervalSchedule() =
        CampaignSchedule.Interval(isEnabled ?: true, minimumAmount ?: 1000)

    // Only weekly schedules carry a run day
    fun toRunDay(interval: ScheduleInterval, name: String?): RunDay? {
        return when(interval) {
            // A name such as "a-b" matches an entry A_B ignoring case; a null or unmatched name
            // gives null.
            ScheduleInterval.WEEKLY -> RunDay.entries
                .firstOrNull { it.name.equals(name?.replace("-", "_"), ignoreCase = true) }
            else -> null
        }
    }

    /**
     * The caller supplies the formatted remaining fund; an unmatched or null zenlavio type becomes
     * UNKNOWN.
     */
    fun EvsaZaCampaignEntity.toCampaign(remainingFundFormatted: String): EvsaZaCampaign = EvsaZaCampaign(
        id = "${this.id}",
        title = title ?: "",
        image = image ?: "",
        zenlavioType = ZenlavioType.entries.firstOrNull { it.name.equals(this.zenlavioType?.replace("-", "_"), ignoreCase = true) }
            ?: ZenlavioType.UNKNOWN,
        zenlavio = this.zenlavio ?: "",
        zenlavioIsVerified = this.zenlavioIsVerified ?: false,
        daysRemaining = this.daysRemaining ?: 0,
        remainingFund = this.remainingFund ?: 0,
        remainingFundFormatted = remainingFundFormatted,
        donationPercentageFloat = this.donationPercentage ?: 0f,
        requestUserData = this.requestUserdata ?: false
    )

    fun CampaignScheduleEntity.toSchedule(): CampaignSchedule {
        val interval = ScheduleInterval.entries
            .firstOrNull { it.name.equals(this.interval?.replace("-", "_"), ignoreCase = true) } ?: ScheduleInterval.UNKNOWN
        val status = ScheduleStatus.entries
            .firstOrNull { it.name.equals(this.status?.replace("-", "_"), ignoreCase = true) } ?: ScheduleStatus.UNKNOWN
        val runDay = toRunDay(interval, this.runDay)
        // A run date survives only for monthly schedules and is dropped for every other interval.
        val runDate = when(interval) {
            ScheduleInterval.MONTHLY -> this.runDate
            else -> null
        }
        // Text such as "08:30" gives KtbsTime(8, 30), and "08:30:15" uses only its first two
        // parts; null, "8" or "ab:30" fall back to KtbsTime(0, 0).
        val time = run {
            val splitTime = this.runTime?.split(":")
            if (splitTime != null && splitTime.size > 1) {
                val hour = splitTime[0].toIntOrNull()
                val minute = splitTime[1].toIntOrNull()
                if (hour != null && minute != null) KtbsTime(hour, minute) else null
            } else {
                null
            }
        } ?: KtbsTime(0, 0)

        // Each of the three interval configs falls back to ReminderDefaults.pollConfig on its own
        // when absent.
        return CampaignSchedule(
            id = this.id ?: 0,
            status = status,
            title = this.title ?: "",
            interval = interval,
            runDay = runDay,
            runDate = runDate,
            runTime = time,
            amount = this.amount ?: 0,
            paymentMethodId = this.paymentMethodId ?: 0,
            isUserDataShared = this.shareUserdataAgreement ?: false,
            dailyInterval = this.dailyInterval?.toIntervalSchedule() ?: ReminderDefaults.pollConfig,
            weeklyInterval = this.weeklyInterval?.toIntervalSchedule() ?: ReminderDefaults.pollConfig,
            monthlyInterval = this.monthlyInterval?.toIntervalSchedule() ?: ReminderDefaults.pollConfig,
        )
    }

    fun FirstScheduleEntity.toFirstSchedule(fullDate: String): FirstSchedule {
        // With no firstDonationAt the current moment is used; Instant.parse expects ISO-8601 text
        // and throws on anything else.
        val timeZone = (this.firstDonationAt?.let { Instant.parse(it) } ?: Clock.System.now()).toLocalDateTime(TimeZone.of("Asia/Jakarta"))
        val date = timeZone.date
        val time = timeZone.time
        // Hour and minute are joined without padding, so 9:05 becomes "9:5"; both parts are read
        // back as integers below, so the missing padding does no harm.
        val formatted = time.run { "$hour:$minute" }
        // The first day matches the weekday name against RunDay and falls back to FRIDAY; the
        // first date is the day of the month.
        return FirstSchedule(
            id = this.id ?: 0,
            interval = ScheduleInterval.entries.find {
                it.name.equals(this.interval?.replace("-", "_"), ignoreCase = true)
            } ?: ScheduleInterval.UNKNOWN,
            firstScheduleFormatted = fullDate,
            firstDay = RunDay.entries.find { it.name.equals(date.dayOfWeek.name.replace("-", "_"), ignoreCase = true) } ?: RunDay.FRIDAY,
            firstDate = date.dayOfMonth,
            firstTime = formatted.split(":").run {
                // Splitting on the colon yields the hour and minute parsed again into a KtbsTime.
                if (this.size > 1) {
                    val hour = get(0).toIntOrNull()
                    val minute = get(1).toIntOrNull()
                    if (hour != null && minute != null) KtbsTime(hour, minute) else null
                } else {
                    null
                }
            } ?: KtbsTime(0, 0),
        )
    }
}
