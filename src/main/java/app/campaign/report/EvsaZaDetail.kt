package app.campaign.report

import app.schedule.ScheduleInterval
import com.alvitec.commonmodel.KtbsTime

/**
 * The user's auto-donation schedule as the status page shows it; only the active and inactive
 * display states carry one.
 */
sealed interface EvsaZaDetail {
    val amount: Long
    val interval: ScheduleInterval
    val selectedTime: KtbsTime
    val category: String
    val categoryTitle: String
    val description: String
    val iconUrl: String
    val additionalInfo: String
    val isCustomizableTime: Boolean
    val frequencyLabel: String
    val statusDescription: String

    /** Analytics names the schedule's category as its program. */
    val program: String get() = category
}
