/*
 * Reports the remaining pool-of-fund amount for a campaign. A Loading state is sent first, then
 * one of Error, ShowPoolOfFund or HidePoolOfFund according to the fund-detail result type. Every
 * update carries the query's phase unchanged.
 */
package welsator

import app.campaign.model2.CampaignFundDetailEmpty
import app.campaign.model2.CampaignFundDetail
import app.campaign.model2.CampaignFundDetailError
import campaign.detail2.PoolOfFundState
import kotlinx.coroutines.channels.ProducerScope

suspend fun loadRemainingPoolOfFund(
    usecase: GetWelsaTorData,
    query: CampaignQuery.GetRemainingPoolOfFund,
    collector: ProducerScope<CampaignUpdate>
) {
    // Loading is sent before the request starts, so it always precedes the result state.
    collector.send(
        CampaignUpdate.UpdatePoolOfFundDisplay(
            poolOfFundState = PoolOfFundState.Loading,
            phase = query.phase
        )
    )

    // The fund detail comes straight from the interactor's repository, and the result type alone
    // picks the state that follows Loading.
    when (val result = usecase.getCampaignFundDetail.repository.getCampaignFundDetail(query.campaignId)) {
        // Failed to retrieve the value from backend
        is CampaignFundDetailError -> {
            collector.send(
                CampaignUpdate.UpdatePoolOfFundDisplay(
                    poolOfFundState = PoolOfFundState.Error,
                    phase = query.phase
                )
            )
        }
        // The backend has been successfully fetched
        is CampaignFundDetail -> {
            // Only the success branch produces a value: remainingFund is turned into display text
            // by the currency formatter.
            val formattedRemainingFund = usecase.currencyFormatter.formatDate(0, result.remainingFund)
            collector.send(
                CampaignUpdate.UpdatePoolOfFundDisplay(
                    poolOfFundState = PoolOfFundState.ShowPoolOfFund(formattedRemainingFund),
                    phase = query.phase,
                )
            )
        }
        // No remaining data are prepared from the backend
        // This is not an error; just hide the surface
        CampaignFundDetailEmpty -> {
            collector.send(
                CampaignUpdate.UpdatePoolOfFundDisplay(
                    poolOfFundState = PoolOfFundState.HidePoolOfFund,
                    phase = query.phase
                )
            )
        }
    }
}
