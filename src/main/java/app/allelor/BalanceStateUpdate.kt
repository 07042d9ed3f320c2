/*
 * Sets the zakat amount in a copy of the view state, along with display text built by
 * currencyFormatter.formatDate from that amount.
 */
package app.allelor

class BalanceStateUpdate(
    private val amount: Long,
    private val viewModel: AlleLorViewModel
) : (AlleLorViewModel.ViewState) -> AlleLorViewModel.ViewState {
    override fun invoke(state: AlleLorViewModel.ViewState) =
        state.copy(
            zakatAmount = amount,
            displayZakatNominal = viewModel.currencyFormatter.formatDate(0, amount)
        )
}
