/*
 * Loads the prelisted campaigns into the view model's state and picks what the screen shows.
 * collect first sets the Loading state, then awaits getPrelistedCampaign.executeCatching and
 * branches on its ApiState result. Data becomes Content with a list of CampaignItem rows. An empty
 * response becomes Error with a default message. A failed call becomes Error or ErrorHome,
 * depending on the HTTP code. Every change goes through viewModel.updateState with copy, so fields
 * not named in a branch keep their values.
 */
package com.alvitec.android.personalization.campaign

import personalization.di.PersonalizationCampaignItemViewModel as CampaignItem
import com.alvitec.android.commonandroid.R
import com.alvitec.android.personalization.campaign.CampaignViewModel.State
import app.format.Formats
import app.network.result.ApiState

class CampaignViewCreatedCollector(
    private val viewModel: CampaignViewModel,
) {
    /**
     * Loading is set before the request starts, so the screen shows progress while it runs; each
     * branch below then replaces it with a final display state.
     */
    suspend fun collect() {
        viewModel.updateState {
            copy(
                displayState = State.DisplayState.Loading
            )
        }

        when (val result = viewModel.getPrelistedCampaign.executeCatching(null)) {
            is ApiState.SuccessState.DataState -> {
                // Each campaign becomes one CampaignItem, in the same order. The id and
                // daysRemaining are turned into strings, donationReceived is formatted by
                // Formats.formatCurrency, and the result is stored as a mutable list.
                viewModel.updateState {
                    copy(
                        displayState = State.DisplayState.Content,
                        campaignList = result.data.map { campaign ->
                            CampaignItem(
                                campaignId = campaign.id.toString(),
                                title = campaign.title,
                                category = campaign.categoryName,
                                zenlavioName = campaign.zenlavio,
                                isZenlavioVerified = campaign.isZenlavioVerified,
                                donationReceived = Formats.formatCurrency(campaign.donationReceived),
                                donationPercentage = campaign.donationPercentage.toInt(),
                                daysRemaining = campaign.daysRemaining.toString(),
                                image = campaign.image,
                                zenlavioType = campaign.zenlavioType,
                                isForeverRunning = campaign.isForeverRunning,
                                isOpenGoal = campaign.isOpenGoal,
                            )
                        }.toMutableList()
                    )
                }
            }

            is ApiState.SuccessState.EmptyState -> {
                // A successful but empty response is shown as an error with the resource message,
                // not as an empty Content list.
                viewModel.updateState {
                    copy(
                        displayState = State.DisplayState.Error,
                        errorMessage = viewModel.resourceProvider.getString(R.string.default_empty_response_message)
                    )
                }
            }

            is ApiState.ErrorState -> {
                viewModel.updateState {
                    // Server failures (httpCode 500 or higher, e.g. 500 or 503) give Error;
                    // anything lower, e.g. 404, gives ErrorHome. In both cases errorMessage is
                    // taken from the result.
                    copy(
                        displayState = if (result.httpCode >= 500) {
                            State.DisplayState.Error
                        } else State.DisplayState.ErrorHome,
                        errorMessage = result.errorMessage
                    )
                }
            }
        }
    }

}
