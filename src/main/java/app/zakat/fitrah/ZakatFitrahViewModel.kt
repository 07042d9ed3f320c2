/*
 * Holds the calculator's state and reacts to the two intents the fragment sends. A change in the
 * people count is parsed and passed to SetCanCalculateStateFunction. A calculate request runs
 * OnCalculateButtonTappedCoroutine in viewModelScope, handing it this view model. The screen
 * starts from State(), with the button disabled and no loading shown.
 */
package app.zakat.fitrah

import androidx.lifecycle.viewModelScope
import app.analytics5.ZakatCalculatedTracker
import app.common.resource.StringResources
import kotlinx.coroutines.launch
import mvi.MviViewModel
import zakat.usecase.CalculateZakatFitrah

class ZakatFitrahViewModel constructor(
    val calculateZakatFitrah: CalculateZakatFitrah,
    val trackTrackZakatCalculation: ZakatCalculatedTracker,
    val resourceProvider: StringResources,
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : MviViewModel<
        ZakatFitrahViewModel.ZakatFitrahIntent,
        ZakatFitrahViewModel.State,
        ZakatFitrahViewModel.ZakatFitrahEffect
        >(State()) {

    override fun handleIntent(intent: ZakatFitrahIntent) {
        when (intent) {
            is ZakatFitrahIntent.NumOfPeopleChangedIntent -> updateState(
                SetCanCalculateStateFunction(
                    intent.numOfPeople.toIntOrNull() ?: 0
                )
            )
            is ZakatFitrahIntent.CalculateZakatIntent -> viewModelScope.launch {
                // viewModelScope cancels this coroutine when the ViewModel is cleared.
                OnCalculateButtonTappedCoroutine(intent.numOfPeople, this@ZakatFitrahViewModel).invoke()
            }
        }

    }

    // The default values make up the initial state passed to MviViewModel.
    data class State(
        val enableCalculateButton: Boolean = false,
        val showLoadingCalculate: Boolean = false
    )

    sealed class ZakatFitrahIntent {

        class NumOfPeopleChangedIntent(val numOfPeople: String) : ZakatFitrahIntent()
        class CalculateZakatIntent(val numOfPeople: String) : ZakatFitrahIntent()
    }

    sealed class ZakatFitrahEffect {

        data class ShowAlleLorFragment(
            val zakatAmount: Long,
            val amountPerPerson: Long
        ) : ZakatFitrahEffect()

        data class ShowToast(val errorMessage: String) : ZakatFitrahEffect()
    }


}
