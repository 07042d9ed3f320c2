/*
 * Turns a good-news count result into an UpdateGoodNewsCount value emitted on the collector.
 * Unlike the donor count, a successful count is labelled with plain toString and not through a
 * formatter, so 1200 shows as "1200".
 */
package norvira

import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.screen2.CampaignScreenState.CountState
import norvira.GetAdditionalInitiativeData.UiUpdate
import norvira.GetAdditionalInitiativeData.UiUpdate.UpdateGoodNewsCount
import kotlinx.coroutines.flow.FlowCollector

class ProcessInitiativeGoodNewsCountResult(
    private val result: InitiativeCountResult,
    private val collector: FlowCollector<UiUpdate>
) {

    suspend fun emitUpdate() {
        when (result) {
            is CountStateSuccess -> {
                // The same number supplies both the counter value and its label.
                val count = result.count
                collector.emit(
                    value = UpdateGoodNewsCount(
                        goodNewsCount = CountState.ShowCounter(count, count.toString())
                    )
                )
            }
            is InitiativeCountResultError -> {
                // An error result keeps the counter in Loading, while CountStateNone below maps to
                // Error.
                collector.emit(value = UpdateGoodNewsCount(goodNewsCount = CountState.Loading))
            }
            CountStateNone -> {
                collector.emit(value = UpdateGoodNewsCount(goodNewsCount = CountState.Error))
            }
        }
    }
}
