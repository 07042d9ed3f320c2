/*
 * Carries one nullable schedule id that Gson reads from the JSON key schedule_id rather than from
 * the field name.
 */
package com.alvitec.android.evsaza.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ProgramHasActiveScheduleEntity(
    @SerializedName("schedule_id")
    val scheduleId: Int?
) {
    override fun toString(): String {
        return "ProgramHasActiveScheduleEntity(scheduleId=$scheduleId)"
    }
}
