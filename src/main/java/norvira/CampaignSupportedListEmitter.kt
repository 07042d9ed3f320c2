/*
 * Maps one supported-initiatives list result to a single SupportedListResult message on the
 * producer channel. Each call to execute sends exactly one element and suspends in send until the
 * channel takes it, so it must be called from the producing coroutine before the channel closes.
 */
package norvira

import norvira.CampaignDetailViewModel.ContentState
import norvira.CampaignDetailViewModel.ErrorState
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.EmptyInitiativeSupportedList
import app.campaign.model2.InitiativeCampaignListError
import app.campaign.model2.InitiativeCampaignListResult
import app.campaign.model2.InitiativeCampaignListSuccess

class CampaignSupportedListEmitter(
    private val input: InitiativeCampaignListResult,
    private val collector: ProducerScope<ErrorState>,
) {
    suspend fun execute() {
        with(collector) {
            when (input) {
                is InitiativeCampaignListError -> {
                    // An error is rendered as the empty-list content state rather than as an empty
                    // item list.
                    send(
                        ErrorState.SupportedListResult(
                            ContentState.InitiativeListEmpty
                        )
                    )
                }
                EmptyInitiativeSupportedList -> {
                    send(
                        ErrorState.SupportedListResult(
                            ContentState.InitiativeListItem(emptyList(), "")
                        )
                    )
                }
                is InitiativeCampaignListSuccess -> {
                    // A success passes the campaigns and the result's next value straight into
                    // InitiativeListItem.
                    send(
                        ErrorState.SupportedListResult(
                            ContentState.InitiativeListItem(
                                campaigns = input.campaigns,
                                next = input.next,
                            )
                        )
                    )
                }
            }
        }
    }
}
