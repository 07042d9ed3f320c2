package com.alvitec.android.home.feature.islamic

import app.doa.FeedAction

/**
 * Forwards feed actions to the activity.
 */
class IslamicLandingUiEventHandler(
    private val activity: IslamicLandingActivity
) : (FeedAction) -> Unit {
    override fun invoke(uiEvent: FeedAction) {
        activity.onEvent(activity.viewModel, uiEvent)
    }
}
