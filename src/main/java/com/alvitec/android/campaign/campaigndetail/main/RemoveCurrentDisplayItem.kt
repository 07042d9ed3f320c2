package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState
import kotlinx.coroutines.sync.withLock

suspend fun CampaignDetailViewModel.removeCurrentDisplayItem(item: CampaignScreenState.InitiativePage) {
    // Holding the mutex stops other locked updates from running between the read of currentState
    // and the write.
    mutex.withLock {
        // Drops every display item of the same class as the given one
        val remaining = state.screens.filter { it.javaClass != item.javaClass }.toMutableList()
        updateState { copy(screens = remaining) }
    }
}
