/*
 * Widget action that opens the verification flow's main screen in a fresh task; unlike the other
 * widget actions it records no click.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import action.CampaignAction
import verification.VerificationIntentFactory

class NavigateToLoginAction : CampaignAction {

    /**
     * Resolved once, from a component created when the action is constructed.
     */
    private val sessionNavigator: VerificationIntentFactory = AppComponentFactory.createComponent().profileModule.state

    override suspend fun execute(context: Context) {
        context.startActivity(
            sessionNavigator.createMainIntent(context).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
