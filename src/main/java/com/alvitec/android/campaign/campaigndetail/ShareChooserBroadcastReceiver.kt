/*
 * Receives the broadcast sent after a share target is picked. It logs a "Campaign share clicked"
 * event to the primary analytics sink, with the campaign id and the chosen component.
 */
package com.alvitec.android.campaign.campaigndetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.campaign.di.DependencyFactory

class ShareChooserBroadcastReceiver : BroadcastReceiver() {

    val clevertapAnalytics by lazy { DependencyFactory.buildDependencies().sharedAnalyticsProviders.primarySink }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent, missing extras or missing key all give 0 as the campaign id.
        val campaignId = intent?.extras?.getLong("EXTRA_CAMPAIGN_ID") ?: 0
        // Calling toString on a null value gives the text "null", so the event is still logged
        // when no component was chosen.
        @Suppress("DEPRECATION") val shareChannel =
            intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()

        clevertapAnalytics.logEvent(
            "Campaign share clicked",
            mapOf("channel_share" to shareChannel, "campaign_id" to campaignId)
        )
    }
}
