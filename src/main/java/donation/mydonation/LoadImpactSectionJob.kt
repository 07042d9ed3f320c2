/*
 * Loads the user's donation summary for the impact section. It first marks the section as loading,
 * then awaits getUserDonationSummary and applies one of two outcome reducers. A data result stores
 * the summary and shows content. An empty result and an error result both show the error state, so
 * a user with no summary sees the same screen as after a failure.
 */
package donation.mydonation

import app.common.state.ScreenState
import app.network.result.ApiState
import app.donation4.UserDonationSummary
import donation.DonationState

internal class LoadImpactSectionJob(private val viewModel: MyDonationViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState(ImpactLoadingReducer)
        // executeCatching is called with null, and its ApiState result picks the reducer below.
        val result = viewModel.getUserDonationSummary.executeCatching(null)
        when (result) {
            is ApiState.SuccessState.DataState<UserDonationSummary> -> {
                viewModel.updateState(ImpactLoadedReducer(result))

            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                viewModel.updateState(ImpactErrorReducer)

            }
        }

    }

    private object ImpactLoadingReducer : (DonationState) -> DonationState {

        override fun invoke(state: DonationState): DonationState {
            return state.copy(
                displayStateImpact = ScreenState.ScreenLoading.INSTANCE
            )
        }

    }

    /**
     * The constructor parameter is also named state. Inside invoke, this.state is the API result,
     * while plain state is the screen state being copied.
     */
    private class ImpactLoadedReducer(private val state: ApiState.SuccessState.DataState<UserDonationSummary>) : (DonationState) -> DonationState {

        override fun invoke(state: DonationState): DonationState {
            return state.copy(
                displayStateImpact = ScreenState.ScreenContent.INSTANCE,
                userDonationSummary = this.state.data
            )
        }

    }

    private object ImpactErrorReducer : (DonationState) -> DonationState {

        override fun invoke(state: DonationState): DonationState {
            return state.copy(displayStateImpact = ScreenState.ScreenError.INSTANCE)
        }

    }
}
