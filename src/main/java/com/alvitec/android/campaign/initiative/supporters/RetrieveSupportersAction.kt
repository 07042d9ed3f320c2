package com.alvitec.android.campaign.initiative.supporters

import com.alvitec.android.campaign.initiative.supporters.InitiativeSupportersViewModel.SupportersState
import kotlinx.coroutines.withContext
import app.campaign.model2.InitiativeSupportersResultError
import app.campaign.model2.InitiativeSupportersResultSuccess
import app.campaign.model2.LoadingResult
import app.campaign.screen2.SupporterState

class RetrieveSupportersAction(private val viewModel: InitiativeSupportersViewModel) {
    suspend operator fun invoke() {
        viewModel.setState {
            copy(displayState = SupportersState.DisplayState.Loading)
        }
        // The use case runs on the IO dispatcher; the state updates below run after it returns,
        // back on the caller's context.
        val result = withContext(viewModel.ioDispatcher) {
            viewModel.supportersUseCase.invoke(viewModel.initiativeId)
        }
        when (result) {
            // A LoadingResult here gets the same Error display as a failed request.
            LoadingResult -> {
                viewModel.setState {
                    copy(displayState = SupportersState.DisplayState.Error)
                }
            }
            is InitiativeSupportersResultError -> {
                // Only displayState changes, so items from an earlier success stay in the state.
                viewModel.setState {
                    copy(displayState = SupportersState.DisplayState.Error)
                }
            }
            is InitiativeSupportersResultSuccess -> {
                val supporters = result.supporters
                val supportersDisplayState = mutableListOf<SupporterState>()
                // An empty supporter list still ends in Success, with no items.
                supportersDisplayState.addAll(
                    supporters.map {
                        SupporterState.SupporterItem(it.id, it.image, it.name)
                    }
                )
                viewModel.setState {
                    copy(
                        displayItems = supportersDisplayState,
                        displayState = SupportersState.DisplayState.Success
                    )
                }
            }
        }
    }
}
