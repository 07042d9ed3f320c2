/*
 * Starts the screen by initializing the view model and then launching the history, impact and
 * donated-category loaders as separate coroutines in the view model scope. It then sends the load
 * action and applies a reducer that clears the swipe-refresh flag.
 */
package donation.mydonation

import androidx.lifecycle.viewModelScope
import donation.DonationState
import donation.di.MyDonationMimezoAction
import kotlinx.coroutines.launch

internal class InitViewModelJob(private val viewModel: MyDonationViewModel) {

    suspend operator fun invoke() {
        viewModel.initialize()

        // Each launch returns at once, so the three sections load concurrently and the refresh
        // flag is cleared before they finish.
        viewModel.viewModelScope.launch { LoadHistorySectionJob(viewModel).invoke() }
        viewModel.viewModelScope.launch { LoadImpactSectionJob(viewModel).invoke() }
        viewModel.viewModelScope.launch { LoadDonatedCategorySection(viewModel).invoke() }
        viewModel.doMimezoAction(MyDonationMimezoAction.Action.LoadAction)
        viewModel.updateState(RefreshFlagReducer(viewModel))

    }

    private class RefreshFlagReducer(private val viewModel: MyDonationViewModel) : (DonationState) -> DonationState {

        override fun invoke(state: DonationState): DonationState {
            // showTorteVexFeature takes the config's loading status as it is at this moment.
            return state.copy(
                swipeRefreshState = false,
                showTorteVexFeature = viewModel.donationConfig.isLoading()
            )
        }

    }
}
