/*
 * Maps a supporters result to an UpdateSupporters value emitted on the collector. Loading appears
 * as ShowSupporters with an empty list, and an error hides the section. A success passes its
 * supporters through unchanged, so this mapping needs no use case or mapper.
 */
package norvira

import app.campaign.model2.InitiativeSupportersLoading
import app.campaign.model2.InitiativeSupportersResult
import app.campaign.model2.InitiativeSupportersResultError
import app.campaign.model2.InitiativeSupportersResultSuccess
import app.campaign.screen2.CampaignScreenState.Supporter.SupporterState
import norvira.GetAdditionalInitiativeData.UiUpdate
import norvira.GetAdditionalInitiativeData.UiUpdate.UpdateSupporters
import kotlinx.coroutines.flow.FlowCollector

class ProcessInitiativeSupportersResult(
    private val result: InitiativeSupportersResult,
    private val collector: FlowCollector<UiUpdate>
) {

    suspend fun emitUpdate() {
        when (result) {
            // Loading has no state of its own here, so the section is shown with zero entries
            // until a success arrives.
            InitiativeSupportersLoading -> {
                collector.emit(
                    value = UpdateSupporters(
                        supporters = SupporterState.ShowSupporters(emptyList())
                    )
                )
            }
            is InitiativeSupportersResultError -> {
                collector.emit(value = UpdateSupporters(supporters = SupporterState.Hidden))
            }
            is InitiativeSupportersResultSuccess -> {
                // Supporters go straight from the result into the state, so whatever the result
                // holds is what is displayed.
                collector.emit(
                    value = UpdateSupporters(
                        supporters = SupporterState.ShowSupporters(
                            list = result.supporters
                        )
                    )
                )
            }
        }
    }
}
