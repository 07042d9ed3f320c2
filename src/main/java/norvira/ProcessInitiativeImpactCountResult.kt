/*
 * Converts an impact-count result into an UpdateImpactCount value emitted on the collector. It
 * uses the same variant mapping as ProcessInitiativeGoodNewsCountResult.
 */
package norvira

import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.screen2.CampaignScreenState.CountState
import norvira.GetAdditionalInitiativeData.UiUpdate
import norvira.GetAdditionalInitiativeData.UiUpdate.UpdateImpactCount
import kotlinx.coroutines.flow.FlowCollector

class ProcessInitiativeImpactCountResult(
    private val result: InitiativeCountResult,
    private val collector: FlowCollector<UiUpdate>
) {

    suspend fun emitUpdate() {
        when (result) {
            // CountStateNone means Error here, while a failed result further down gives Loading.
            CountStateNone -> {
                collector.emit(value = UpdateImpactCount(impactsCount = CountState.Error))
            }
            is InitiativeCountResultError -> {
                collector.emit(value = UpdateImpactCount(impactsCount = CountState.Loading))
            }
            is CountStateSuccess -> {
                // The count is shown without formatting, so 42 gives the label "42".
                collector.emit(
                    value = UpdateImpactCount(
                        impactsCount = CountState.ShowCounter(result.count, result.count.toString())
                    )
                )
            }
        }
    }
}
