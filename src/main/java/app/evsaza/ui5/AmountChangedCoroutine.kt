package app.evsaza.ui5

import app.evsaza.state.UiEvent

internal suspend fun ActivateEvsaZaViewModel.amountChangedCoroutine(intent: UiEvent.OnAmountChanged) {
    // Input longer than 19 characters is dropped and the state is left unchanged.
    if(intent.amount.length > 19) return
    val oldAmount = state.amount
    val newAmount = intent.amount.run {
        // When the old amount is zero, a key typed beside the field's "0" drops that "0", so "05" and
        // "50" become "5"; a longer entry, such as "100" pasted over it, keeps its zeros.
        if (oldAmount == 0L && length == 2) replace("0", "")
        else this
    }
    // Text that does not parse as a Long, or is empty, is validated as 0.
    validateDonationAmount(newAmount.toLongOrNull() ?: 0, state.selectedInterval)
}
