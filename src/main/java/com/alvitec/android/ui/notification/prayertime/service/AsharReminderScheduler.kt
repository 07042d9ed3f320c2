/*
 * For every PrayerTime the flow emits with a non-empty ashar time, stores a new AsharReminderTask
 * in the service's timerTask field and schedules it on the service's timer; an empty time leaves
 * both unchanged.
 */
package com.alvitec.android.ui.notification.prayertime.service

import kotlinx.coroutines.flow.FlowCollector
import prayer2.PrayerTime
import java.util.Timer

internal class AsharReminderScheduler(
    private val service: AsharReminderService
) : FlowCollector<PrayerTime> {

    override suspend fun emit(value: PrayerTime) {
        val time = value.ashar
        if (time.isNotEmpty()) {
            service.timerTask = AsharReminderTask(service, time)
            try {
                // The first run comes after 1000 ms, then every 60 × 60 × 1000 = 3,600,000 ms (one
                // hour); a null timer schedules nothing.
                service.timer?.schedule(service.timerTask, 1000L, 60L * 60L * 1000L)
            } catch (e: IllegalStateException) {
                // scheduling failed on the current timer, so retry on a new one
                service.timer = Timer()
                service.timer?.schedule(
                    service.timerTask,
                    1000L,
                    60L * 60L * 1000L
                )
            }
        }
    }

}
