/*
 * Starts the periodic widget refresh job, but only when at least one prayer schedule widget is
 * placed.
 */
package com.alvitec.android.ui.widget.worker

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.launch
import app.prayer.widget2.PrayerScheduleWidget
import app.resource.SharedConstants
import widget.WidgetUpdater

class WidgetUpdaterImpl(
    private val appContext: Context
) : WidgetUpdater {
    override fun updatePrayerWidget() {
        // The lookup suspends, so this call returns before the job is enqueued.
        SharedConstants.sharedInstance.launch {
            val list = GlanceAppWidgetManager(appContext).getGlanceIds(PrayerScheduleWidget::class.java)
            if (list.isNotEmpty()) {
                WidgetUpdateWorker.enqueuePeriodicUpdate(appContext)
            }
        }
    }
}
