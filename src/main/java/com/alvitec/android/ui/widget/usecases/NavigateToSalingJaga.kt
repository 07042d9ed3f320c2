/*
 * Widget action that records a whole-card click and opens MainActivity at the SALINGJAGA
 * destination in a fresh task.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import com.alvitec.android.ui.main.MainActivity
import action.CampaignAction
import widget.WidgetClickTracker

class NavigateToSalingJaga : CampaignAction {

    private val trackWidget: WidgetClickTracker = AppComponentFactory.createComponent().buildUserState()

    override suspend fun execute(context: Context) {
        trackWidget.handleEvent(WidgetClickTracker.ClickEvent.WholeCardClick)
        context.startActivity(
            MainActivity.createIntent(
                context,
                MainActivity.Destination.SALINGJAGA
            ).apply {
                // Replaces any flags createIntent set; NEW_TASK permits launching from a
                // non-activity context and CLEAR_TASK empties the existing task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
