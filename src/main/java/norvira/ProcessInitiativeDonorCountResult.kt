/*
 * Maps one donor-count result to an UpdateDonorCount value emitted on the given collector, with
 * one emission for each result variant. The use case is consulted only to format the text of a
 * successful count.
 */
package norvira

import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.screen2.CampaignScreenState.CountState
import norvira.GetAdditionalInitiativeData.UiUpdate
import norvira.GetAdditionalInitiativeData.UiUpdate.UpdateDonorCount
import kotlinx.coroutines.flow.FlowCollector

class ProcessInitiativeDonorCountResult(
    private val result: InitiativeCountResult,
    private val collector: FlowCollector<UiUpdate>,
    private val useCase: GetAdditionalInitiativeData
) {

    suspend fun emitUpdate() {
        when (result) {
            is CountStateSuccess -> {
                val endDate = result.count
                // The counter carries both the raw number and the text from
                // formatAmountIfPositive, so its value and its label come from the same count.
                collector.emit(
                    value = UpdateDonorCount(
                        donorCount = CountState.ShowCounter(
                            endDate,
                            useCase.formatAmountIfPositive(endDate)
                        )
                    )
                )
            }
            // CountStateNone becomes Error, while InitiativeCountResultError below becomes
            // Loading, so a failed request leaves the counter in its loading state.
            CountStateNone -> {
                collector.emit(value = UpdateDonorCount(donorCount = CountState.Error))
            }
            is InitiativeCountResultError -> {
                collector.emit(value = UpdateDonorCount(donorCount = CountState.Loading))
            }
        }
    }
}
