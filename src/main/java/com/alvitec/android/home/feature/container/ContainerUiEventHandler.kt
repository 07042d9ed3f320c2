package com.alvitec.android.home.feature.container

import app.home.callbacks.ContainerHost2
import app.doa.FeedAction

/**
 * Adapts a home container (the tab or the sheet) to a function that forwards each event through
 * the shared helper.
 */
class ContainerUiEventHandler(
    private val homeFragment: ContainerHost2,
) : (FeedAction) -> Unit {
    override fun invoke(uiEvent: FeedAction) {
        homeFragment.onEvent(homeFragment.container, uiEvent)
    }
}
