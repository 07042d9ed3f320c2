/*
 * Loads an initiative's supporters for the supporters screen by first setting the view model's
 * display state to Loading, then calling getInitiativeSupporter with initiativeId on the view
 * model's ioDispatcher, and finally mapping the result back into state. A Loading or error result
 * both end as Error. A success replaces displayItems with one SupporterItem per supporter and sets
 * Success. All state changes go through setState.
 */
package com.alvitec.android.campaign.initiative.supporters

import kotlinx.coroutines.withContext
import app.campaign.model2.InitiativeSupportersResultError
import app.campaign.model2.InitiativeSupportersResultSuccess
import app.campaign.model2.InitiativeSupportersLoading
import app.campaign.screen2.SupporterState

class RetrieveSupportersAction(private val viewModel: SupportersViewModel) {
    suspend operator fun invoke() {
        viewModel.setState {
            copy(displayState = SupportersViewModel.State.DisplayState.Loading)
        }
        val result = withContext(viewModel.ioDispatcher) {
            viewModel.getInitiativeSupporter.invoke(viewModel.initiativeId)
        }
        when (result) {
            // A Loading result that arrives after the call has returned is treated as a failure,
            // so the screen does not stay on Loading.
            InitiativeSupportersLoading -> {
                viewModel.setState {
                    copy(displayState = SupportersViewModel.State.DisplayState.Error)
                }
            }
            is InitiativeSupportersResultError -> {
                viewModel.setState {
                    copy(displayState = SupportersViewModel.State.DisplayState.Error)
                }
            }
            is InitiativeSupportersResultSuccess -> {
                val supporters = result.supporters
                // Built as a new list each time, so earlier displayItems are replaced rather than
                // appended to.
                val supportersDisplayState = mutableListOf<SupporterState>()
                supportersDisplayState.addAll(
                    supporters.map {
                        SupporterState.SupporterItem(it.id, it.image, it.name)
                    }
                )
                viewModel.setState {
                    copy(
                        displayItems = supportersDisplayState,
                        displayState = SupportersViewModel.State.DisplayState.Success
                    )
                }
            }
        }
    }
}
