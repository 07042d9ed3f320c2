/*
 * Records which app the user picked in a share chooser. The analytics tracker is fetched from the
 * app component when the receiver is constructed, and each broadcast tracks the chosen component
 * as a share-target event.
 */
package com.alvitec.android.autodebitui.campaigndetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.modules.analytics.Analytics
import app.base.modules.analytics.AnalyticsEvent
import app.base.modules.analytics.ClevertapAnalytics
import app.base.modules.autodebit.di.AppComponent
import app.base.modules.common.extensions.appComponent

class AutoDebitShareChooserBroadcastReceiver : BroadcastReceiver() {
    lateinit var clevertapAnalytics: Analytics

    init {
        clevertapAnalytics = (appComponent() as AppComponent).analyticsProvider.clevertapAnalytics()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // If the intent, its extras or the chosen component is null, toString on null gives the
        // text "null", so an event is still tracked.
        val targetApp = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()
        (clevertapAnalytics as ClevertapAnalytics).track(AnalyticsEvent.ShareTargetSelected(targetApp))
    }

}
