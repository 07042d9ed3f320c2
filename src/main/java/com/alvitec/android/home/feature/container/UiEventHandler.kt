package com.alvitec.android.home.feature.container

import app.doa.FeedAction

/**
 * Forwards every FeedAction to the activity's view model.
 */
class UiEventHandler(val activity: HomeActivity) : (FeedAction) -> Unit {
    override fun invoke(uiEvent: FeedAction) {
        activity.onEvent(activity.viewModel, uiEvent)
    }
}
