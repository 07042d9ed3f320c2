/*
 * Handles the confirm step: records a confirm-click event with the form values and wallet balance,
 * then submits the schedule.
 */
package app.evsaza.ui5

import evsaza.analytics.EvsaZaAnalytics

internal suspend fun ActivateEvsaZaViewModel.evsaZaConfirmedCoroutine() {
    // Reads state once so every logged field comes from the same snapshot.
    val activeDlgState = state
    trackActivateEvsaZa.handleEvent(
        EvsaZaAnalytics.EvsaZaEvent.ConfirmButtonClicked(
            mode = activeDlgState.mode,
            type = activeDlgState.type,
            targetDonation = activeDlgState.evsaZaTarget,
            walletBalance = activeDlgState.walletBalance,
            amount = activeDlgState.amount,
            time = activeDlgState.selectedTime,
            interval = activeDlgState.selectedInterval
        )
    )
    submitSchedule()
}
