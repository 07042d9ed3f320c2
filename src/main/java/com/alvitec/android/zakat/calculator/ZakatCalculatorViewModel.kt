/*
 * Turns screen-tracking intents from the calculator activity into analytics events; it starts from
 * an empty state and defines no effects, so TrackScreen is the only intent with work.
 */
package com.alvitec.android.zakat.calculator

import mvi.MviViewModel
import app.analytics5.FirebaseScreenTracker
import app.analytics5.FirebaseScreenTracker.ScreenEvent

class ZakatCalculatorViewModel(
    private val trackZakatCalculator: FirebaseScreenTracker,
) : MviViewModel<
    ZakatCalculatorViewModel.ZakatCalculatorIntent,
    ZakatCalculatorViewModel.ZakatCalculatorState,
    ZakatCalculatorViewModel.ZakatCalculatorEffect>(ZakatCalculatorState()) {

    class ZakatCalculatorState

    sealed class ZakatCalculatorIntent {
        data class TrackScreen(val activityName: String) : ZakatCalculatorIntent()
    }

    sealed class ZakatCalculatorEffect

    override fun handleIntent(intent: ZakatCalculatorIntent) {
        when (intent) {
            is ZakatCalculatorIntent.TrackScreen -> {
                val screenEvent = ScreenEvent.EnterScreen(intent.activityName)
                // Each TrackScreen produces one EnterScreen event for the given name, so every
                // resume is logged.
                trackZakatCalculator.run(screenEvent)
            }
        }
    }
}
