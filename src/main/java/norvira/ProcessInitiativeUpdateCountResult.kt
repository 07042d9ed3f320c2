/*
 * Maps an initiative news count result to an InitiativeScreenState.CountState. It sends that state
 * as UpdateNewsCount into the producer scope of GetAdditionalInitiativeData, and each of the three
 * handled results sends exactly one update.
 */
package norvira

import initiative.InitiativeScreenState
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.CountStateNone
import app.campaign.model2.CountStateSuccess
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeCountResultError

class ProcessInitiativeUpdateCountResult(
    private val request: InitiativeCountResult,
    private val collector: ProducerScope<GetAdditionalInitiativeData.UiUpdate>,
    private val useCase: GetAdditionalInitiativeData
) {
    suspend fun process() {
        when (request) {
            is CountStateSuccess -> {
                val count = request.count
                // Formatting is left to the use case's formatAmountIfPositive, and the raw count
                // is kept beside the formatted text.
                val formattedNewsCount = useCase.formatAmountIfPositive(count)

                val state = InitiativeScreenState.CountState.ShowCounter(
                    count = count,
                    formattedCount = formattedNewsCount
                )

                collector.send(GetAdditionalInitiativeData.UiUpdate.UpdateNewsCount(state))
            }
            // This case matches by equality with the CountStateNone value rather than by type, and
            // nothing is read from it.
            CountStateNone -> {
                val state = InitiativeScreenState.CountState.Error
                collector.send(GetAdditionalInitiativeData.UiUpdate.UpdateNewsCount(state))
            }
            is InitiativeCountResultError -> {
                val state = InitiativeScreenState.CountState.Loading
                collector.send(GetAdditionalInitiativeData.UiUpdate.UpdateNewsCount(state))
            }
        }
    }
}
