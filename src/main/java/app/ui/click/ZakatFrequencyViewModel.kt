/*
 * Turns a TrackSaveZakatFrequency intent into a ZakatTracker save-click event with the same date,
 * time, month and period. State holds no data and Effect has no subclasses here, so the only work
 * is tracking.
 */
package app.ui.click

import zakat.ZakatPeriod
import mvi.MviViewModel
import tracking2.ZakatTracker

class ZakatFrequencyViewModel(
    private val trackZakat: ZakatTracker
) : MviViewModel<
        ZakatFrequencyViewModel.Intent,
        ZakatFrequencyViewModel.State,
        ZakatFrequencyViewModel.Effect
        >(State()) {

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.TrackSaveZakatFrequency -> {
                trackZakat.track(
                    ZakatTracker.Event.TrackSaveZakatFrequencyClick(
                        intent.date,
                        intent.time,
                        intent.month,
                        intent.zakatFrequency
                    )
                )
            }
        }
    }

    // Empty; one instance is passed to MviViewModel as the initial state.
    class State

    sealed class Effect

    sealed class Intent {
        data class TrackSaveZakatFrequency(
            val date: Int,
            val time: String,
            val month: Int,
            val zakatFrequency: ZakatPeriod
        ) : Intent()
    }
}
