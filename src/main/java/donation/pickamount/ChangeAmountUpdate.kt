/*
 * State reducer that copies the continue intent's amount into amountSelected and leaves every
 * other field unchanged.
 */
package donation.pickamount

class ChangeAmountUpdate(
    private val source: PickAmountViewModel.PickAmountIntent.OnButtonContinuePaymentClicked
) : (PickAmountViewModel.State) -> PickAmountViewModel.State {
    override fun invoke(state: PickAmountViewModel.State): PickAmountViewModel.State {
        return state.copy(
            amountSelected = source.amount
        )
    }

}
