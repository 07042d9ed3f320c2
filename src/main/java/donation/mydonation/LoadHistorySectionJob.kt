/*
 * Loads the donation history section by collecting the updateHistorySection flow and turning each
 * emitted state into a reducer for the view model. Content marks the section as content and fills
 * in the history items and the show-more flag. An error marks the section as error, and loading
 * marks it as loading. invoke suspends until the flow completes, because collect runs for the
 * whole life of the flow.
 */
package donation.mydonation

import app.common.state.ScreenState
import donation.DonationState
import donation.di.UpdateHistorySection

internal class LoadHistorySectionJob(private val viewModel: MyDonationViewModel) {

    suspend operator fun invoke() {
        // execute is called with null as its argument, and every emission goes through
        // HistoryCollector in order.
        viewModel.updateHistorySection.execute(null).collect(HistoryCollector(viewModel))
    }

    private class HistoryCollector(private val viewModel: MyDonationViewModel) :
        kotlinx.coroutines.flow.FlowCollector<UpdateHistorySection.DonationHistoryState> {
        override suspend fun emit(value: UpdateHistorySection.DonationHistoryState) {
            when (value) {
                is UpdateHistorySection.DonationHistoryState.DonationHistoryContent -> {
                    // The reducer keeps the emitted content and applies it when the view model
                    // runs it.
                    viewModel.updateState(UpdateHistorySectionState(value))

                }
                UpdateHistorySection.DonationHistoryState.Error -> {
                    viewModel.updateState(ResetErrorState)

                }
                UpdateHistorySection.DonationHistoryState.Loading -> {
                    viewModel.updateState(ClearHistoryStateReducer)

                }
            }
        }

    }

    /**
     * Copies the item list and the show-more flag from one content emission into the state and
     * switches the section to content.
     */
    private class UpdateHistorySectionState(
        private val content: UpdateHistorySection.DonationHistoryState.DonationHistoryContent,
    ) : (DonationState) -> DonationState {
        override fun invoke(state: DonationState): DonationState = state.copy(
            displayStateHistory = ScreenState.ScreenContent.INSTANCE,
            donationDisplayItems = content.donationDisplayItems,
            showMoreDonationHistory = content.showMoreDonationHistory,
        )
    }

    /**
     * Stateless, so a single object serves every error emission.
     */
    private object ResetErrorState : (DonationState) -> DonationState {
        override fun invoke(state: DonationState): DonationState =
            state.copy(displayStateHistory = ScreenState.ScreenError.INSTANCE)
    }
}
