/*
 * Keeps prayer schedule widgets refreshed through a uniquely named periodic WorkManager job. Each
 * run redraws every placed widget again and again, waiting longer between redraws. The companion
 * starts or replaces the job, and stops it once at most one widget remains.
 */
package com.alvitec.android.ui.widget.worker

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prayer.widget2.PrayerScheduleWidget
import app.resource.SharedConstants
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class WidgetUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        fun cancelWorker(context: Context) {
            // The widget lookup suspends, so it runs on the shared scope and this call returns
            // before any cancel happens.
            SharedConstants.sharedInstance.launch {
                val list = GlanceAppWidgetManager(context).getGlanceIds(PrayerScheduleWidget::class.java)
                // Cancel only when no more than one prayer widget is left
                if (list.isEmpty() || list.size == 1) {
                    // The name must match the one used in enqueuePeriodicUpdate, or this cancels
                    // nothing.
                    WorkManager.getInstance(context).cancelUniqueWork("update-prayer-widget")
                }
            }
        }

        fun enqueuePeriodicUpdate(context: Context) {
            // 15 minutes is the shortest repeat interval WorkManager accepts for periodic work.
            val interval = 15.minutes.toLong(DurationUnit.MILLISECONDS)

            val updateWorkRequest = PeriodicWorkRequestBuilder<WidgetUpdateWorker>(
                repeatInterval = interval,
                repeatIntervalTimeUnit = TimeUnit.MILLISECONDS
            ).build()

            // CANCEL_AND_REENQUEUE replaces any job already under this name, so each call restarts
            // the schedule and stops a run in progress.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                uniqueWorkName = "update-prayer-widget",
                existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                request = updateWorkRequest
            )
        }
    }

    /**
     * Total milliseconds scheduled to wait so far in this run.
     */
    private var delayMillis: Long = 0
    /**
     * Seconds to wait after the next redraw. It grows by 5 up to a cap of 60.
     */
    private var multiplier = 5

    private val widgetRepository = GlanceAppWidgetManager(appContext)

    override suspend fun doWork(): Result {
        // Refresh the widget with a growing delay until the periodic interval has elapsed
        while (delayMillis <= 15.minutes.inWholeMilliseconds) {
            Log.d("Prayer-Widget", "Update prayer widget")
            updatePrayerWidget()

            // Example: the waits are 5, 10, ..., 55 s (330 s in total), then 60 s each. The total
            // passes 900 s at 930 s, after 21 redraws.
            val stepMillis = multiplier * 1_000L
            delayMillis += stepMillis
            multiplier += 5
            if (multiplier >= 60) multiplier = 60
            Log.d("Prayer-Widget", "Second multiplier $multiplier")

            delay(stepMillis)
        }

        return Result.success()
    }

    suspend fun updatePrayerWidget() {
        PrayerScheduleWidget().apply {
            widgetRepository.getGlanceIds(PrayerScheduleWidget::class.java).forEach {
                // Each placed widget is redrawn through one shared widget object.
                update(appContext, it)
            }
        }
    }

}
