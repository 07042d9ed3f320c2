package com.alvitec.android.user.service.datasource.entities

import J8.b_2
import app.content.models.Reminder
import androidx.annotation.Keep
import kotlin.text.p_2

@Keep
data class ReminderEntity(
    @b_2("frequency") val frequency: String,
    @b_2("day") val day: String,
    @b_2("time") val time: String
) {
    fun toReminder(): Reminder {
        // How day is used depends on frequency. Monthly keeps it as monthlyDate, and weekly or
        // biweekly pass it through p_2.i into weeklyDay. Daily and any unknown frequency drop it,
        // and the frequency is kept as given.
        return when (frequency) {
            "monthly" -> Reminder(
                frequency = frequency,
                weeklyDay = "",
                monthlyDate = day,
                time = time
            )
            "weekly", "biweekly" -> Reminder(
                frequency = frequency,
                weeklyDay = p_2.i(day),
                monthlyDate = "",
                time = time
            )
            "daily" -> Reminder(
                frequency = frequency,
                weeklyDay = "",
                monthlyDate = "",
                time = time
            )
            else -> Reminder(
                frequency = frequency,
                weeklyDay = "",
                monthlyDate = "",
                time = time
            )
        }
    }
}
