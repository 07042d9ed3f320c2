/*
 * Turns one disbursement count result into a single DisbursementCountResult message on the
 * producer channel. The view model's resource provider and formatAmount build the counter's label.
 * Each call to execute sends exactly one element and suspends in send until the channel accepts
 * it, so it must run within the producing coroutine while the channel is open.
 */
package norvira

import com.alvitec.android.campaign.R
import norvira.CampaignDetailViewModel.ErrorState
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.screen2.CampaignScreenState.CountState

class DisbursementCountEmitter(
    private val input: InitiativeCountResult,
    private val collector: ProducerScope<ErrorState>,
    private val useCase: CampaignDetailViewModel,
) {
    suspend fun execute() {
        with(collector) {
            when (input) {
                is CountStateSuccess -> {
                    // Unlike the other count emitters, every success shows a counter, including
                    // zero or negative counts; only the label depends on the sign.
                    val count = input.count
                    val initiativeTimesLabel = if (count > 0) {
                        // For a count of 4 the label is the initiative_times_label string with
                        // formatAmount(4) as its argument; for 0 the label is an empty string.
                        useCase.resourceProvider.getString(
                            R.string.initiative_times_label,
                            useCase.formatAmount(count),
                        )
                    } else {
                        ""
                    }

                    send(
                        ErrorState.DisbursementCountResult(
                            CountState.ShowCounter(
                                count = count,
                                info = initiativeTimesLabel
                            )
                        )
                    )
                }

                CountStateNone -> {
                    send(
                        ErrorState.DisbursementCountResult(
                            CountState.Error
                        )
                    )
                }

                is InitiativeCountResultError -> {
                    send(
                        ErrorState.DisbursementCountResult(
                            CountState.Loading
                        )
                    )
                }
            }
        }
    }
}
