/*
 * Builds the stop-reasons dialog flow. A loading state is sent at once, then a child coroutine on
 * ioDispatcher fetches the schedule info and sends either the reasons list or an error state.
 */
package app.evsaza.stop

import evsaza.usecase.GetScheduleInfoUseCase
import app.donation2.Reasons
import app.donation2.ScheduleInfoEmpty
import app.campaign.report.ReasonsDialogState
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class GetReasonDialogState(
    private val getStopReasons: GetScheduleInfoUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<GetReasonDialogState.Params, Flow<ReasonsDialogState>>() {

    class Params

    override suspend fun execute(params: Params?): Flow<ReasonsDialogState> {
        // Params carries no data, but a null value still throws IllegalArgumentException with this
        // message.
        requireNotNull(params) { "Params should not be null" }
        return channelFlow {

            send(ReasonsDialogState.LoadingReasonState)

            // The launched coroutine is a child of the channelFlow scope, which stays open until
            // it finishes, so the result is delivered before the flow completes.
            launch(ioDispatcher) {
                when (val result = getStopReasons.executeSuspend(null)) {
                    ScheduleInfoEmpty -> {
                        send(ReasonsDialogState.ErrorState)
                    }

                    is Reasons -> {
                        send(
                            ReasonsDialogState.ShowReasonsState(
                                result.listReasons
                            )
                        )
                    }
                }
            }
        }
    }
}
