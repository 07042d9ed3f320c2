/*
 * Stores the tapped preset amount, putting its label into periodSelected, then reloads the last
 * payment method.
 */
package donation.pickamount

internal suspend fun PickAmountViewModel.onAmountSelected(
    intent: PickAmountViewModel.PickAmountIntent.OnAmountSelected
) {
    updateState {
        copy(
            amountSelected = intent.amount,
            periodSelected = intent.amountLabel
        )
    }
    loadLastPaymentMethod()
}
