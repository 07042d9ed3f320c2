/*
 * Immutable detail category record that can be used wherever EvsaZaDetailCategory2 is expected.
 */
package app.donation2

import app.network.result.RunDay
import app.schedule.ScheduleInterval
import com.alvitec.commonmodel.KtbsTime

/**
 * Its default run time and run day are both required, while ScheduleDetail allows a null run day.
 */
data class EvsaZaDetailCategory(
    val id: String,
    val title: String,
    val code: String,
    val iconUrl: String,
    val desc: String,
    val interval: ScheduleInterval,
    val additionalInfo: String,
    val defaultRunTime: KtbsTime,
    val defaultRunDay: RunDay,
    val isCustomizableTime: Boolean
) : EvsaZaDetailCategory2
