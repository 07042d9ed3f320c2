package donation.pickamount

/**
 * A tap on a preset amount row: the amount and its label go to the view model together.
 */
class AmountSelectListener(
    private val fragment: PickAmountFragment,
    private val item: PickAmountItemViewModel
) : () -> Unit {
    override fun invoke() {
        fragment.sendIntent(PickAmountViewModel.PickAmountIntent.OnAmountSelected(item.amount, item.amountLabel))
    }
}
