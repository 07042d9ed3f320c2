/*
 * Saves the entered amount as the last donation before reloading the last payment method.
 */
package donation.pickamount

internal suspend fun PickAmountViewModel.onButtonContinuePaymentClicked(intent: PickAmountViewModel.PickAmountIntent.OnButtonContinuePaymentClicked) {
    setLastDonationAmount.execute(intent.amount)
    loadLastPaymentMethod()
}
