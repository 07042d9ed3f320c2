/*
 * Loads the tabarru fund amount, sending Loading first and then either Content with the formatted
 * amount or Error, depending on the result.
 */
package welsator

import app.reward.Result
import campaign.detail2.TabarruFundState
import kotlinx.coroutines.channels.ProducerScope

suspend fun loadTabarruFund(
    usecase: GetWelsaTorData,
    collector: ProducerScope<CampaignUpdate>
) {
    collector.send(CampaignUpdate.UpdateTabarruFundDisplay(TabarruFundState.Loading))

    // No parameters are passed; only a success carries fundAmount, which is formatted before
    // sending.
    when (val result = usecase.getTabarruFund.executeSuspend(null)) {
        is Result.SuccessResult -> {
            val formattedAmount = usecase.currencyFormatter.formatDate(0, result.fundAmount)
            collector.send(
                CampaignUpdate.UpdateTabarruFundDisplay(
                    TabarruFundState.Content(formattedAmount)
                )
            )
        }
        is Result.FailureResult -> {
            collector.send(CampaignUpdate.UpdateTabarruFundDisplay(TabarruFundState.Error))
        }
    }
}
