package com.alvitec.android.ui.widget.features

import android.content.Context
import app.prayer.widget2.PrayerScheduleWidget
import com.alvitec.android.ui.widget.worker.WidgetUpdateWorker
import h2.a0_2

/**
 * Widget entry‑point
 */
class PrayerScheduleReceiver : a0_2() {
    override fun b(): PrayerScheduleWidget {
        return PrayerScheduleWidget()
    }

    /**
     * Runs when the first instance of this widget is placed, starting the periodic refresh.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // ⏱ Schedule update
        WidgetUpdateWorker.enqueuePeriodicUpdate(context)
    }

    /**
     * Runs when the last instance is removed, so every widget worker is cancelled.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Batalkan semua worker widget
        WidgetUpdateWorker.cancelAll(context)
    }
}
