package com.alvitec.android.user.service.datasource.entities

import com.google.gson.annotations.SerializedName
import app.content.models.Reminder
import androidx.annotation.Keep

@Keep
data class ReminderEntity(
    @SerializedName("frequency") val frequency: String,
    @SerializedName("day") val day: String,
    @SerializedName("time") val time: String
) {
    fun toReminder(): Reminder {
        // How day is used depends on frequency. Monthly keeps it as date, and weekly or
        // biweekly capitalise its first letter into day. Daily and any unknown frequency drop it,
        // and the frequency is kept as given.
        return when (frequency) {
            "monthly" -> Reminder(
                frequency = frequency,
                day = "",
                date = day,
                time = time
            )
            "weekly", "biweekly" -> Reminder(
                frequency = frequency,
                day = day.replaceFirstChar { it.titlecase() },
                date = "",
                time = time
            )
            "daily" -> Reminder(
                frequency = frequency,
                day = "",
                date = "",
                time = time
            )
            else -> Reminder(
                frequency = frequency,
                day = "",
                date = "",
                time = time
            )
        }
    }
}
