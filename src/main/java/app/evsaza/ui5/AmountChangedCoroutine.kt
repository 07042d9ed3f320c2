package app.evsaza.ui5

import app.evsaza.state.UiEvent

internal suspend fun ActivateEvsaZaViewModel.amountChangedCoroutine(intent: UiEvent.OnAmountChanged) {
    // Input longer than 19 characters is dropped and the state is left unchanged.
    if(intent.amount.length > 19) return
    val oldAmount = state.amount
    val newAmount = intent.amount.run {
        // When the old amount is zero, every "0" is removed, so "05" becomes "5".
        if (oldAmount == 0L) replace("0", "")
        else this
    }
    // Text that does not parse as a Long, or is empty, is validated as 0.
    validateDonationAmount(newAmount.toLongOrNull() ?: 0, state.selectedInterval)
}
