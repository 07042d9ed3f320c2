/*
 * Stops a schedule and reports progress as a flow of SubmitState. It emits SubmittingState first
 * and then calls the stop use case. A matching result sends an error or success message from
 * string resources, followed one second later by NotSubmittedState. The call runs in a child
 * coroutine of the channelFlow, so the flow completes only after that child finishes.
 */
package app.evsaza.stop

import app.campaign.report.SubmitState
import app.campaign.report.SubmitState.NotSubmittedState
import app.campaign.report.SubmitState.SubmitErrorState
import app.campaign.report.SubmitState.SubmittedState
import app.campaign.report.SubmitState.SubmittingState
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.donation2.Reasons.Reason
import app.donation2.ButtonColors as StopScheduleSuccess
import app.donation2.ConversationRendering as StopScheduleFailure
import evsaza.usecase.StopScheduleUseCase
import com.alvitec.android.evsaza.R
import com.alvitec.commonmodel.evsaza.EvsaZaType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class RalveZa(
    private val stopSchedule: StopScheduleUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: StringResources
) : SuspendInvoker<RalveZa.Param, Flow<SubmitState>>() {
    override suspend fun execute(params: Param?): Flow<SubmitState> {
        // A null params throws IllegalArgumentException here, when execute is called and before
        // any flow exists.
        val args = requireNotNull(params, { "Params should not be null" })
        return channelFlow {
            send(SubmittingState)
            // channelFlow allows send from a different dispatcher, so the use case can run on
            // ioDispatcher while results still reach the collector.
            launch(ioDispatcher) {
                stopSubscription(args)
            }
        }
    }

    data class Param(
        val type: EvsaZaType,
        val scheduleId: Int?,
        val reason: Reason
    )

    private suspend fun ProducerScope<SubmitState>.stopSubscription(params: Param) {
        /**
         * This check runs inside the launched child, so a null scheduleId fails the flow with an
         * exception after SubmittingState has been emitted.
         */
        val id = requireNotNull(params.scheduleId, { "ScheduleId should not be null" })
        /**
         * The use case receives the schedule id and the id of the chosen reason.
         */
        val resultStopSchedule = stopSchedule.executeSuspend(StopScheduleUseCase.Params(id, params.reason.id))
        when (resultStopSchedule) {
            StopScheduleFailure -> {
                val message = resourceProvider.getString(R.string.stop_subscription_failed_label)
                send(SubmitErrorState(message))
                // Keep the result visible briefly before resetting the state
                delay(1000)
                send(NotSubmittedState)
            }
            StopScheduleSuccess -> {
                val message = resourceProvider.getString(R.string.stop_subscription_success_label)
                send(SubmittedState(message))
                // The pause before resetting to NotSubmittedState is the same as in the failure
                // branch.
                delay(1000)
                send(NotSubmittedState)
            }
        }
    }
}
