/*
 * Handles one tap of the calculate button. It parses the person count, runs the zakat fitrah
 * calculation on the view model's IO dispatcher while a loading flag is set, and then turns the
 * result into a toast or a result-screen effect, recording a tracking event on success.
 */
package app.zakat.fitrah

import app.analytics5.ZakatCalculatedTracker
import app.network.result.ApiState
import app.zakat.fitrah.ZakatFitrahViewModel.ZakatFitrahEffect
import com.alvitec.android.commonandroid.R
import kotlinx.coroutines.withContext
import zakat.usecase.CalculateZakatFitrah

internal class OnCalculateButtonTappedCoroutine(
    private val inputCount: String,
    private val viewModel: ZakatFitrahViewModel
) {

    suspend fun invoke() {
        val inputCountInt: Int? = inputCount.toIntOrNull()
        // Blank or non-numeric text, or a number too large for Int, stops here before any loading
        // state is shown.
        if (inputCountInt == null) {
            viewModel.sendEffect(ZakatFitrahEffect.ShowToast("Input jumlah orang tidak valid"))
        } else {
            viewModel.updateState { copy(showLoadingCalculate = true) }
            val response = withContext(viewModel.ioDispatcher) {
                viewModel
                    .calculateZakatFitrah
                    .executeCatching(CalculateZakatFitrah.Params(inputCountInt))
            }
            // Cleared before branching, so each outcome below ends with the loading flag off.
            viewModel.updateState { copy(showLoadingCalculate = false) }

            when (response) {
                is ApiState.ErrorState -> {
                    viewModel.sendEffect(ZakatFitrahEffect.ShowToast(response.errorMessage))
                }
                is ApiState.SuccessState.EmptyState -> {
                    viewModel.sendEffect(
                        ZakatFitrahEffect.ShowToast(viewModel.resourceProvider.getString(R.string.default_empty_response_message))
                    )
                }
                is ApiState.SuccessState.DataState -> {
                    val data = response.data
                    viewModel.sendEffect(ZakatFitrahEffect.ShowAlleLorFragment(data.zakatAmount, data.amountPerMan))
                    // Tracks the person count taken from the response, not the typed input.
                    viewModel.trackTrackZakatCalculation.run(ZakatCalculatedTracker.ZakatResult.FitrahZakat(data.totalMan))
                }
            }

        }
    }
}
