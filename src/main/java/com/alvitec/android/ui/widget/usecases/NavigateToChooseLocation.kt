/*
 * Widget action that records a whole-card click and opens the screen built by the prayer module's
 * intent factory in a fresh task.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import app.feature.registry.PrayerModuleFactory
import app.intent.IntentFactory
import action.CampaignAction
import widget.WidgetClickTracker

class NavigateToChooseLocation : CampaignAction {

    private val islamicNavigator: IntentFactory

    private val trackWidget: WidgetClickTracker

    init {
        // Dependencies are resolved once, when the action is constructed.
        val injection = AppComponentFactory.createComponent()
        islamicNavigator = PrayerModuleFactory().create().accountDependencies
        trackWidget = injection.buildUserState()
    }

    override suspend fun execute(context: Context) {
        trackWidget.handleEvent(WidgetClickTracker.ClickEvent.WholeCardClick)
        val intent = islamicNavigator.createIntent(context).apply {
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // clears any existing task the activity would join.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
}
