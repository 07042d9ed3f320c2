/*
 * Runs the first love list load: it shows loading, calls the interactor, then picks the display
 * state from the result. Data fills the campaign list and shows content, or the empty view when
 * the list is empty; EmptyState and errors show the error view with a message.
 */
package com.alvitec.android.campaign.lovelist

import com.alvitec.android.campaign.lovelist.LoveListViewModel.LoveListState
import com.alvitec.android.commonandroid.R
import app.network.result.ApiState

class ViewCreatedLambda(private val viewModel: LoveListViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateState {
            it.copy(displayState = LoveListState.DisplayState.ShowLoading)
        }

        // Unlike the load-more path, this passes null instead of campaign params and uses execute
        // rather than executeCatching.
        when (val result = viewModel.getLovelist.execute(null)) {
            is ApiState.SuccessState.DataState -> {
                viewModel.updateCampaignList(
                    lists = result.data,
                    hasNext = result.next
                )

                viewModel.updateState {
                    it.copy(
                        displayState = when {
                            result.data.isNotEmpty() -> LoveListState.DisplayState.ShowContent
                            else -> LoveListState.DisplayState.ShowEmpty
                        }
                    )
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                // An EmptyState response shows the error view with the default empty-response
                // string, not the empty view.
                viewModel.updateState {
                    it.copy(
                        displayState = LoveListState.DisplayState.ShowError,
                        errorMessage = viewModel.resourceProvider.getString(R.string.default_empty_response_message)
                    )
                }
            }
            is ApiState.ErrorState -> {
                viewModel.updateState {
                    it.copy(
                        displayState = LoveListState.DisplayState.ShowError,
                        errorMessage = result.errorMessage
                    )
                }
            }
        }
    }
}
