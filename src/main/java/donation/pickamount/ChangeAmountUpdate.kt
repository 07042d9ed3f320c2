package donation.pickamount

/**
 * State reducer that sets only amountSelected from the continue intent; other fields stay
 * unchanged.
 */
class ChangeAmountUpdate(
    private val source: PickAmountIntent.OnContinueClickedIntent
) : (PickAmountState) -> PickAmountState {
    override fun invoke(state: PickAmountState): PickAmountState {
        return state.copy(
            amountSelected = source.amount
        )
    }

}
