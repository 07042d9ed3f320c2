/*
 * Widget action that records a whole-card click and opens MainActivity at the auto-donation
 * destination in a fresh task.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import com.alvitec.android.ui.main.MainActivity
import action.CampaignAction
import widget.WidgetClickTracker

class NavigateToEvsaZa : CampaignAction {

    private val trackWidget: WidgetClickTracker

    /**
     * A new app component is created for each action instance.
     */
    init {
        val injection = AppComponentFactory.createComponent()
        injection.storageModule.routeProvider
        trackWidget = injection.buildUserState()
    }

    override suspend fun execute(context: Context) {
        trackWidget.handleEvent(WidgetClickTracker.ClickEvent.WholeCardClick)
        context.startActivity(
            MainActivity.createIntent(
                context,
                MainActivity.Destination.AUTO_DONATION
            ).apply {
                // Assignment replaces any flags createIntent set; NEW_TASK lets a non-activity
                // context start the activity and CLEAR_TASK empties its existing task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
