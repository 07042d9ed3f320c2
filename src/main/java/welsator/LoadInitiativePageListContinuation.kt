/*
 * Loads a campaign's initiatives and streams the initiative section through a loading state, then
 * one of the error, empty or content states.
 */
package welsator

import app.campaign.screen.CampaignScreenState.InitiativePage
import app.campaign.screen.CampaignScreenState.InitiativePage.InitiativeState
import app.campaign.model2.InitiativeListResultError
import app.campaign.model2.InitiativePageListEmpty
import app.campaign.model2.InitiativeListResultSuccess
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetWelsaTorData.loadInitiativePageList(
    collector: ProducerScope<CampaignUpdate>,
    params: CampaignQuery.GetInitiativePageList
) {
    // Loading is sent before the fetch, and every result branch sends exactly one more update. The
    // collector therefore sees two updates: loading, then the outcome.
    collector.send(CampaignUpdate.UpdateInitiativeDisplay(InitiativePage(InitiativeState.LoadingState)))

    when (val result =
        getInitiativePageListByCampaignId(
            params.campaignId
        )) {
        is InitiativeListResultError -> {
            collector.send(CampaignUpdate.UpdateInitiativeDisplay(InitiativePage(InitiativeState.ErrorState)))
        }
        InitiativePageListEmpty -> {
            collector.send(CampaignUpdate.UpdateInitiativeDisplay(InitiativePage(InitiativeState.EmptyState)))
        }
        is InitiativeListResultSuccess -> {
            // A success that carries an empty list is shown the same as InitiativePageListEmpty.
            if (result.initiatives.isEmpty()) {
                collector.send(CampaignUpdate.UpdateInitiativeDisplay(InitiativePage(InitiativeState.EmptyState)))
            } else {
                // Only the first five initiatives reach the mapper, and its result is sent
                // directly as the display.
                collector.send(CampaignUpdate.UpdateInitiativeDisplay(
                    campaignDetailDisplayMapper
                        .mapInitiatives(
                            result.initiatives.take(5)
                        )
                ))
            }
        }
    }
}
