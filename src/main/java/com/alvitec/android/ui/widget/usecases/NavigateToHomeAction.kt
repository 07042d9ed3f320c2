/*
 * Widget action that records a whole-card click, then sends logged-in users to MainActivity and
 * everyone else to the verification flow's main screen. Both intents get NEW_TASK and CLEAR_TASK,
 * so the chosen screen starts a fresh task and can be launched from a non-activity context.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import app.user.repository.AuthenticationRepository
import com.alvitec.android.ui.main.MainActivity
import home.navigation.HomeNavigation
import action.CampaignAction
import verification.VerificationIntentFactory
import widget.WidgetClickTracker

class NavigateToHomeAction : CampaignAction {

    private val homeNavigator: HomeNavigation
    private val sessionNavigator: VerificationIntentFactory

    private val authRepository: AuthenticationRepository

    private val trackWidget: WidgetClickTracker

    init {
        // All dependencies come from one app component created when the action is constructed.
        val injection = AppComponentFactory.createComponent()
        homeNavigator = injection.authModule.primarySource
        sessionNavigator = injection.profileModule.state
        authRepository = injection.dataComponent.authenticationRepository
        trackWidget = injection.buildUserState()
    }

    override suspend fun execute(context: Context) {
        trackWidget.handleEvent(WidgetClickTracker.ClickEvent.WholeCardClick)
        // Login state is read at click time, not at construction, so it reflects the current
        // session.
        if (authRepository.isLoggedIn()) {
            val intent = MainActivity.createIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        } else {
            val intent = sessionNavigator.createMainIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
