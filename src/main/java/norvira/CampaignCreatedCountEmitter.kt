/*
 * Turns one created-initiatives count result into a single CreatedCountResult message on the
 * producer channel. The view model is consulted only to build the counter's label. Each call to
 * execute sends exactly one element and suspends in send until the channel accepts it, so it has
 * to run inside the producing coroutine while the channel is open.
 */
package norvira

import norvira.CampaignDetailViewModel.ErrorState
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError
import app.campaign.screen2.CampaignScreenState.CountState

class CampaignCreatedCountEmitter(
    private val input: InitiativeCountResult,
    private val collector: ProducerScope<ErrorState>,
    private val useCase: CampaignDetailViewModel,
) {
    suspend fun execute() {
        with(collector) {
            when (input) {
                is CountStateSuccess -> {
                    // Only a strictly positive count shows a counter: a count of 3 goes to
                    // ShowCounter with count 3 and the label from formatAmountIfPositive(3), while
                    // 0 or a negative value falls to the else branch.
                    if (input.count > 0) {
                        val count = input.count
                        // This is called only after the positive check, so it never sees zero or
                        // less here.
                        val initiativeAmountLabel = useCase.formatAmountIfPositive(count)
                        send(
                            ErrorState.CreatedCountResult(
                                CountState.ShowCounter(
                                    count = count,
                                    info = initiativeAmountLabel,
                                )
                            )
                        )
                    } else {
                        // A non-positive count is reported the same as no result.
                        send(
                            ErrorState.CreatedCountResult(
                                CountState.Error
                            )
                        )
                    }
                }

                CountStateNone -> {
                    send(
                        ErrorState.CreatedCountResult(
                            CountState.Error
                        )
                    )
                }

                is InitiativeCountResultError -> {
                    send(
                        ErrorState.CreatedCountResult(
                            CountState.Loading
                        )
                    )
                }
            }
        }
    }
}
