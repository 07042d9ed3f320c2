/*
 * Widget action that records a see-more click and opens the launch intent built by the home
 * navigator, tagged with the widget source.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import action.CampaignAction
import source.IslamicLandingSource
import widget.WidgetClickTracker
import home.navigation.HomeNavigation

class NavigateToIslamicLandingAction : CampaignAction {

    private val homeNavigator: HomeNavigation

    private val trackWidget: WidgetClickTracker

    init {
        val injection = AppComponentFactory.createComponent()
        homeNavigator = injection.authModule.primarySource
        trackWidget = injection.buildUserState()
    }

    override suspend fun execute(context: Context) {
        // Tracked as SeeMoreClick, unlike the whole-card actions.
        trackWidget.handleEvent(WidgetClickTracker.ClickEvent.SeeMoreClick)
        context.startActivity(
            homeNavigator.buildLaunchIntent(
                context,
                IslamicLandingSource.WIDGET
            ).apply {
                // Assignment replaces any flags set by buildLaunchIntent, leaving only NEW_TASK
                // and CLEAR_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
