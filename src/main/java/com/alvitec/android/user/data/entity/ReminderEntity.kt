/*
 * Converts a reminder that Gson reads as three strings (frequency, day and time) into the Reminder
 * domain model, where the frequency decides which slot the day value fills.
 */
package com.alvitec.android.user.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.Reminder
import k.d0.f

@Keep
class ReminderEntity(
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("time")
    val time: String
) {

    /**
     * Weekly and biweekly put f.a(day) in the second slot, monthly puts the raw day in the third,
     * and daily or any other frequency leaves both empty; time always passes through.
     */
    fun toReminder() = when (frequency) {
            "weekly" -> Reminder(
                frequency,
                f.a(day),
                "",
                time
            )
            "daily" -> Reminder(
                frequency,
                "",
                "",
                time
            )
            "biweekly" -> Reminder(
                frequency,
                f.a(day),
                "",
                time
            )
            "monthly" -> Reminder(
                frequency,
                "",
                day,
                time
            )
            else -> Reminder(
                frequency,
                "",
                "",
                time
            )
        }

}
