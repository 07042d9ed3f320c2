package app.campaign.rab

import app.campaign.items.PageModel

class DisplayItemsReducer constructor(
    private val displayItems: List<PageModel>,
) : (CampaignRabViewModel.State) -> CampaignRabViewModel.State {
    /**
     * Only the items are replaced. Every other field of the state is kept.
     */
    override fun invoke(viewState: CampaignRabViewModel.State): CampaignRabViewModel.State {
        return viewState.copy(items = displayItems)
    }
}
