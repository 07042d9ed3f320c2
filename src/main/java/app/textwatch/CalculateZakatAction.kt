/*
 * Parses the view model's text inputs into numbers, runs the zakat calculation on the I/O
 * dispatcher and reports the outcome as effects, with loading shown around the call. A successful
 * result is displayed, then tracked together with the parsed inputs.
 */
package app.textwatch

import app.network.result.ApiState
import com.alvitec.android.commonandroid.R
import kotlinx.coroutines.withContext

class CalculateZakatAction(private val viewModel: MaalZakatViewModel) {

    suspend operator fun invoke() {
        viewModel.sendEffect(Effect.ShowLoading(true))
        // Dots act as thousands separators, so "1.250.000" becomes 1250000; blank, non-numeric or
        // out-of-Long-range text counts as 0.
        val parsedSavings = viewModel.savings.replace(".", "").toLongOrNull() ?: 0L
        val parsedInvestment = viewModel.investment.replace(".", "").toLongOrNull() ?: 0L
        val parsedFixedAssets = viewModel.fixedAssets.replace(".", "").toLongOrNull() ?: 0L
        val parsedDebts = viewModel.debts.replace(".", "").toLongOrNull() ?: 0L
        val parsedOther = viewModel.other.replace(".", "").toLongOrNull() ?: 0L

        val dataClass =
            ZakatInput(
                savings = parsedSavings,
                investment = parsedInvestment,
                fixedAssets = parsedFixedAssets,
                debts = parsedDebts,
                other = parsedOther
            )

        // Only the call itself moves off the caller's dispatcher; effects are sent from the
        // caller's context.
        val result = withContext(viewModel.ioDispatcher) {
            viewModel.calculateMaalZakat.executeCatching(dataClass)
        }
        // Loading is hidden before matching, so each branch's effect appears after the indicator
        // is dismissed.
        viewModel.sendEffect(Effect.ShowLoading(false))
        when (result) {
            is ApiState.SuccessState.DataState -> {
                result.data.let { response ->
                    viewModel.sendEffect(Effect.ShowAlleLor(response.zakatPrice, response.zakatStatus))

                    // Tracking reuses the parsed request values, so recorded inputs match what was
                    // calculated.
                    MaalZakat(
                        savings = parsedSavings,
                        fixedAssets = parsedFixedAssets,
                        other = parsedOther,
                        investment = parsedInvestment,
                        debts = parsedDebts,
                        zakatPrice = response.zakatPrice,
                        zakatStatus = response.zakatStatus
                    ).run(viewModel.trackZakatCalculation::handle)
                }
            }

            is ApiState.SuccessState.EmptyState -> {
                // An empty success shows a localized default message.
                viewModel.sendEffect(Effect.ShowError(viewModel.resourceProvider.getString(R.string.default_empty_response_message)))
            }

            is ApiState.ErrorState -> viewModel.sendEffect(Effect.ShowError(result.errorMessage))
        }
    }
}
