package donation.pickamount

internal suspend fun PickAmountViewModel.onAmountSelected(
    intent: OnAmountSelectedIntent
) {
    // Both fields change in one update, so the amount never appears without its label.
    updateState {
        it.copy(
            amountSelected = intent.amount,
            periodSelected = intent.amountLabel
        )
    }
    loadLastPaymentMethod()
}
