/*
 * Collects SalingJaga home display results only when the SalingJaga feature flag is visible. Each
 * emission becomes a SalingJagaCardUpdater applied through HomeViewModel.updateWallet. With the
 * flag hidden, run returns at once without calling the use case.
 */
package app.callback

import app.home.usecase.GetHomeSalingJagaDisplay
import com.alvitec.android.home.feature.container.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Loader data Saling Jaga untuk Home. Dipakai HomeViewModel.
 */
class SalingJagaDataLoader(
    private val viewModel: HomeViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        if (viewModel.salingJagaFeatureFlag.isVisible()) {
            viewModel.getHomeSalingJagaDisplay.execute(null)
                .collect(SalingJagaDataCollector(viewModel))
        }
    }

    class SalingJagaDataCollector(private val viewModel: HomeViewModel) :
        FlowCollector<GetHomeSalingJagaDisplay.HomeSalingJagaDisplay> {
        override suspend fun emit(value: GetHomeSalingJagaDisplay.HomeSalingJagaDisplay) {
            viewModel.updateWallet(SalingJagaCardUpdater(value))
        }
    }
}
