/*
 * Stores the picked interval, then revalidates the amount against it.
 */
package app.evsaza.ui5

import app.evsaza.state.UiEvent

/**
 * [UiEvent.OnIntervalSelected]
 */
internal suspend fun ActivateEvsaZaViewModel.intentReceivedThreeCoroutine(intent: UiEvent) {
    // The cast throws for any other event.
    intent as UiEvent.OnIntervalSelected
    updateState { copy(selectedInterval = intent.interval) }
    validateDonationAmount(state.amount, intent.interval)
}
