package app.evsaza

import app.donation2.CampaignSchedule
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType

/**
 * Defaults of a schedule when the server leaves them out.
 */
object ReminderDefaults {

    /** The hours of the day a schedule can run at. */
    val timeSlots: List<KtbsTime> = (0..23).map { KtbsTime(it, 0) }

    val defaultTime: KtbsTime = timeSlots.first()

    /** The times the time picker offers; every type of schedule is offered the same hourly slots. */
    fun generateAvailableTimes(type: EvsaZaType): List<KtbsTime> = timeSlots

    /** An interval the server sent no settings for: offered, with the minimum amount of 1000. */
    val pollConfig = CampaignSchedule.Interval(isEnabled = true, minimumAmount = 1000)
}
