package app.campaign.rab

import app.campaign.items.PageModel

class DisplayItemsReducer constructor(
    private val displayItems: ArrayList<PageModel>,
) : (AccountViewModel.ViewState) -> AccountViewModel.ViewState {
    /**
     * Only displayItems is replaced. Every other field of the state is kept.
     */
    override fun invoke(viewState: AccountViewModel.ViewState): AccountViewModel.ViewState {
        return viewState.copy(displayItems = displayItems)
    }
}
