/*
 * Seeds the reminder state from the values passed in when the view is created, turning frequency
 * and day names into numeric positions and falling back to the current state for anything unknown
 * or empty.
 */
package com.alvitec.android.account.reminder

internal suspend fun ReminderViewModel.viewCreated(
    data: ReminderViewModel.ReminderIntent.ViewCreated
) {
    updateState {
        val state = this
        // Map the stored frequency and day names to their picker positions
        val frequency = when (data.frequency) {
            "daily" -> 0
            "weekly" -> 1
            "biweekly" -> 2
            "monthly" -> 3
            else -> state.currentFrequency
        }
        // Monday-first order: "Senin" gives 0 and "Minggu" gives 6; any other text, including
        // empty, keeps the current day.
        val day = when (data.day) {
            "Senin" -> 0
            "Selasa" -> 1
            "Rabu" -> 2
            "Kamis" -> 3
            "Jumat" -> 4
            "Sabtu" -> 5
            "Minggu" -> 6
            else -> state.currentDay
        }
        // An empty date or time keeps the current value, while isUpdate is always taken from the
        // intent.
        ReminderViewModel.ReminderState(
            currentFrequency = frequency,
            currentDay = day,
            currentDate = data.date.ifEmpty { state.currentDate },
            currentTime = data.time.ifEmpty { state.currentTime },
            isUpdate = data.isUpdate
        )
    }
}
