/*
 * Keeps the five maal amounts as digit strings, keeps the calculate button's enabled flag in step
 * with them, and runs the maal zakat use case on request. Each field intent overwrites one string
 * and triggers updateButtonState, while CalculateButtonTapped launches calculateZakat in
 * viewModelScope. All output goes out as effects, since State is a field-less object passed once
 * to MviViewModel.
 */
package app.textwatch

import androidx.lifecycle.viewModelScope
import app.analytics5.ZakatCalculatedTracker
import app.common.resource.StringResources
import app.network.result.ApiState
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import usecase.CalculateMaalZakatParam
import usecase.CalculateMaalZakatUseCase

class MaalZakatViewModel(
    private val calculateMaalZakat: CalculateMaalZakatUseCase,
    private val trackZakatCalculation: ZakatCalculatedTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: StringResources
) : MviViewModel<MaalZakatViewModel.Intent, MaalZakatViewModel.State, MaalZakatViewModel.Effect>(
    State
) {

    /**
     * Empty means the field was never filled or was cleared; the fragment sends the text with dots
     * removed.
     */
    private var savings = ""
    private var investment = ""
    private var fixedAssets = ""
    private var debts = ""
    private var other = ""

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.SavingsChanged -> {
                savings = intent.savings
                updateButtonState()
            }
            is Intent.InvestationChanged -> {
                investment = intent.investation
                updateButtonState()
            }
            is Intent.FixedAssetsChanged -> {
                fixedAssets = intent.fixedAssets
                updateButtonState()
            }
            is Intent.DebtsChanged -> {
                debts = intent.debts
                updateButtonState()
            }
            is Intent.OtherChanged -> {
                other = intent.other
                updateButtonState()
            }
            Intent.CalculateButtonTapped -> calculateZakat()
        }
    }

    /**
     * Empty fields count as zero, so savings "1500000" with the rest empty gives a param of
     * 1500000, 0, 0, 0, 0. Text that BigDecimal cannot parse throws here and ends in the generic
     * error from the catch block.
     */
    private fun calculateZakat() {
        viewModelScope.launch {
            try {
                val param = CalculateMaalZakatParam(
                    savings = BigDecimal(savings.ifEmpty { "0" }),
                    investment = BigDecimal(investment.ifEmpty { "0" }),
                    fixedAssets = BigDecimal(fixedAssets.ifEmpty { "0" }),
                    debts = BigDecimal(debts.ifEmpty { "0" }),
                    other = BigDecimal(other.ifEmpty { "0" })
                )
                // The use case runs on ioDispatcher, and the coroutine resumes in viewModelScope
                // afterwards.
                val result = withContext(ioDispatcher) { calculateMaalZakat.executeCatching(param) }
                // An error state shows its own message and ends the coroutine before any tracking
                // or result display.
                if (result is ApiState.ErrorState) {
                    sendEffect(Effect.ShowError(result.errorMessage))
                    return@launch
                }
                (result as? ApiState.SuccessState.DataState)?.data?.run {
                    // Only a DataState with non-null data reaches here; any other state, or null
                    // data, falls to the elvis and shows the generic error. The tracker takes the
                    // values as Longs in its own order, and toLong drops any fraction, so 12.9
                    // becomes 12.
                    trackZakatCalculation.run(ZakatCalculatedTracker.ZakatResult.MaalZakat(param.savings.toLong(),
                        param.fixedAssets.toLong(), param.other.toLong(), param.investment.toLong(), param.debts.toLong(),
                        amount, moreThanNisab))

                    // Loading is hidden before the result dialog is requested.
                    sendEffect(Effect.ShowLoading(false))

                    sendEffect(
                        Effect.ShowAlleLor(
                            zakat = amount,
                            moreThanNisab = moreThanNisab
                        )
                    )
                } ?: sendEffect(
                    Effect.ShowError(GENERIC_ERROR)
                )
            } catch (e: Exception) {
                sendEffect(
                    Effect.ShowError(GENERIC_ERROR)
                )
            }
        }
    }

    /**
     * One non-empty field is enough: debts "5" with everything else empty enables the button,
     * while clearing every field disables it.
     */
    private fun updateButtonState() {
        if (savings.isEmpty() && investment.isEmpty() && fixedAssets.isEmpty() &&
            debts.isEmpty() && other.isEmpty()
        ) {
            sendEffect(Effect.EnableCalculateButton(enable = false))
        } else {
            sendEffect(Effect.EnableCalculateButton(enable = true))
        }
    }

    object State

    private companion object {
        /**
         * Shown for thrown exceptions and for results that carry no data.
         */
        const val GENERIC_ERROR = "Terjadi kesalahan, coba beberapa saat lagi ya."
    }

    sealed class Intent {
        data class SavingsChanged(val savings: String) : Intent()
        data class InvestationChanged(val investation: String) : Intent()
        data class FixedAssetsChanged(val fixedAssets: String) : Intent()
        data class DebtsChanged(val debts: String) : Intent()
        data class OtherChanged(val other: String) : Intent()
        data object CalculateButtonTapped : Intent()
    }

    sealed class Effect {
        data class ShowLoading(val show: Boolean) : Effect()
        data class ShowError(val message: String) : Effect()
        /**
         * zakat is a whole-number Long and goes to AlleLorDialog as given.
         */
        data class ShowAlleLor(val zakat: Long, val moreThanNisab: Boolean) :
            Effect()

        data class EnableCalculateButton(val enable: Boolean) : Effect()
    }
}
