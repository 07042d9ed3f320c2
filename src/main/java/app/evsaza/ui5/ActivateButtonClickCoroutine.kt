/*
 * Logs the activate click with the form's current values, then shows a confirmation sheet in
 * online or update mode, or submits the schedule at once when offline.
 */
package app.evsaza.ui5

import app.dalmerio.Mode
import app.dalmerio.SheetState
import evsaza.analytics.EvsaZaAnalytics

internal suspend fun ActivateEvsaZaViewModel.activateButtonClickCoroutine() {
    val mode = state.mode
    analytics.handleEvent(
        EvsaZaAnalytics.EvsaZaEvent.ActivateButtonClicked(
            mode,
            state.type,
            state.evsaZaTarget,
            state.selectedInterval,
            state.amount,
            state.selectedTime,
        )
    )
    when (mode) {
        Mode.ONLINE, Mode.UPDATE -> {
            // Throws ClassCastException unless the mapper yields a confirmation sheet.
            val conf = paramMapper.map(state.evsaZaParam) as SheetState.ConfirmationSheet
            updateState { it.copy(bottomSheets = conf) }
        }
        Mode.OFFLINE ->
            submitSchedule()
    }
}
