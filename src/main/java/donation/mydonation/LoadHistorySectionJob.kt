package donation.mydonation

import donation.di.UpdateHistorySection

internal class LoadHistorySectionJob(private val viewModel: MyDonationViewModel) {

    /**
     * Suspends until the history flow completes, applying each emitted state in order.
     */
    suspend operator fun invoke() {
        viewModel.updateHistorySection.executeSuspend().collect(HistoryCollector(viewModel))
    }

    private class HistoryCollector(private val viewModel: MyDonationViewModel) :
        kotlinx.coroutines.flow.FlowCollector<UpdateHistorySection.DonationHistoryState> {
        override suspend fun emit(value: UpdateHistorySection.DonationHistoryState) {
            when (value) {
                is UpdateHistorySection.DonationHistoryState.DonationHistoryContent -> {
                    // Content replaces the history section with the emitted data.
                    viewModel.updateState(UpdateHistorySectionState(value))

                }
                UpdateHistorySection.DonationHistoryState.HistoryError -> {
                    viewModel.updateState(ResetErrorState)

                }
                UpdateHistorySection.DonationHistoryState.HistoryLoading -> {
                    // A loading emission puts the history section back on its loading screen.
                    viewModel.updateState(ClearHistoryStateReducer)

                }
            }
        }

    }
}
