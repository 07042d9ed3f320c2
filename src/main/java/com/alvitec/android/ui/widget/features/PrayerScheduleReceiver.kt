/*
 * Glance widget receiver that schedules periodic widget updates when the first widget instance is
 * added and cancels them when the last one is removed.
 */
package com.alvitec.android.ui.widget.features

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.prayer.widget2.PrayerScheduleWidget
import com.alvitec.android.ui.widget.worker.WidgetUpdateWorker

/**
 * Widget entry‑point
 */
class PrayerScheduleReceiver : GlanceAppWidgetReceiver() {
    /**
     * Creates a new widget instance on every access.
     */
    override val glanceAppWidget: PrayerScheduleWidget
        get() = PrayerScheduleWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // ⏱ Schedule update
        WidgetUpdateWorker.enqueuePeriodicUpdate(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Batalkan semua worker widget
        WidgetUpdateWorker.cancelWorker(context)
    }
}
