/*
 * Widget action that records a top-up-wallet click and opens MainActivity at the top-up
 * destination in a fresh task.
 */
package com.alvitec.android.ui.widget.usecases

import android.content.Context
import android.content.Intent
import app.di9.AppComponentFactory
import com.alvitec.android.ui.main.MainActivity
import action.CampaignAction
import widget.WidgetClickTracker

class NavigateToShowTopUpWallet : CampaignAction {

    private val trackWidget: WidgetClickTracker = AppComponentFactory.createComponent().buildUserState()

    override suspend fun execute(context: Context) {
        // Tracked as its own event rather than a whole-card click.
        trackWidget.handleEvent(WidgetClickTracker.ClickEvent.TopUpWalletClick)
        context.startActivity(
            MainActivity.createIntent(context, MainActivity.Destination.TOP_UP_WALLET).apply {
                // Assignment drops any flags set by createIntent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
