/*
 * Broadcast receiver that logs an analytics event naming the component the user picked from a
 * share chooser.
 */
package com.alvitec.android.campaigndetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.app.core.analytics.Analytics
import lib.app.core.analytics.AnalyticsEvent
import lib.app.core.analytics.CleverTapAnalytics
import lib.app.core.common.util.ViewExtensions
import lib.app.core.di.component.AppGraph

class ShareChooserBroadcastReceiver : BroadcastReceiver() {

    lateinit var clevertapAnalytics: Analytics

    init {
        // The system creates the receiver itself, so the analytics instance is pulled from the app
        // graph in init.
        clevertapAnalytics = (ViewExtensions.provideAppComponent() as AppGraph).analyticsComponent.getAnalytics()
    }

    // Tracks which target the user picked from the share chooser.
    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        // If the intent, its extras or the chosen component is missing, toString on null gives the
        // text "null", and that is still tracked.
        val targetActivity = extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()
        (clevertapAnalytics as CleverTapAnalytics).track(AnalyticsEvent.ShareChosen(targetActivity))
    }
}
