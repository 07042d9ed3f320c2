package com.alvitec.android.home.feature.islamic

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.HomeViewModel

/**
 * Forwards feed actions to the activity. The activity's viewModel must be a HomeViewModel, or the
 * cast throws.
 */
class IslamicLandingUiEventHandler(
    private val activity: IslamicLandingActivity
) : (FeedAction) -> Unit {
    override fun invoke(uiEvent: FeedAction) {
        activity.onEvent(activity.viewModel as HomeViewModel, uiEvent)
    }
}
