/*
 * Turns the schedule summary into a flow of screen states. execute opens a channelFlow, fetches
 * the summary on the IO dispatcher, and hands an AutomateDonationStatus to emitDisplayState.
 * emitDisplayState either builds a program offer through createProgramState or maps the schedule
 * details into an active or inactive state. createProgramState drains the program-state flow into
 * a shared reference through ProgramStateCollector and returns whatever was stored last. Use case
 * calls run on ioDispatcher, while sends happen in the flow's own scope.
 */
package app.evsaza.stop

import evsaza.usecase.GetScheduleSummaryUseCase
import app.donation2.AutomateDonationStatus
import app.donation2.ScheduleSummaryEmpty
import com.alvitec.android.evsaza.api.states.EventSource
import app.campaign.report.EvsaZaScreenState
import app.campaign.report.ReportAction
import formatting.StringFormatter
import app.common.usecase.SuspendInvoker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

/**
 * Maps the schedule summary into a flow of screen states for the page that asks.
 */
class GetMainDisplayStatus(
    private val ioDispatcher: CoroutineDispatcher,
    private val getEvsaZaStatus: GetScheduleSummaryUseCase,
    private val getEvsaZaProgramState: EvsaZaProgramStateBuilder,
    private val resource: FrequencyLabelFormatter,
    private val currencyFormatter: StringFormatter
) : SuspendInvoker<GetMainDisplayStatus.Param, Flow<EvsaZaScreenState>>() {

    /**
     * Only pageType drives the output, and STANDALONE_PAGE is the sole value execute handles.
     */
    data class Param(val pageType: EventSource)

    override suspend fun execute(params: Param?): Flow<EvsaZaScreenState> {
        /**
         * A null params throws IllegalArgumentException before any flow is built.
         */
        val param = requireNotNull(params)
        return channelFlow {
            // Any page type other than STANDALONE_PAGE has no branch here, so the returned flow
            // completes without emitting anything.
            when (param.pageType) {
                EventSource.STANDALONE_PAGE -> {
                    // Loading is sent before the summary request, so it is the first state a
                    // collector sees on each standalone collection.
                    send(EvsaZaScreenState.Loading)
                    // The use case runs on ioDispatcher, and its result is then sent from the
                    // channelFlow's own context.
                    val result = withContext(ioDispatcher) { getEvsaZaStatus.executeSuspend(null) }
                    when (result) {
                        is AutomateDonationStatus -> {
                            emitDisplayState(result, param.pageType)
                        }

                        // An empty summary hides the section rather than showing an error state.
                        ScheduleSummaryEmpty -> {
                            send(EvsaZaScreenState.Hidden)
                        }
                    }
                }
            }
        }
    }

    /**
     * A user without auto-donation enabled is offered the programs; otherwise the user status
     * picks the running (active) or paused (inactive) schedule, and an unknown status hides the
     * section.
     */
    private suspend fun ProducerScope<EvsaZaScreenState>.emitDisplayState(
        result: AutomateDonationStatus,
        pageType: EventSource
    ) {
        val details = result.detail
        // enabled is checked before userStatus, so a disabled schedule shows programs whatever its
        // status code is.
        if (!result.enabled) {
            val program = createProgramState()
            send(EvsaZaScreenState.ProgramDisplayState(pageType, program))
            return
        }
        when (result.userStatus.code) {
            AutomateDonationStatus.UserStatusCode.INACTIVE -> send(
                EvsaZaScreenState.InactiveDisplayState(
                    amount = details.amount,
                    interval = details.interval,
                    selectedTime = details.time,
                    category = details.category,
                    categoryTitle = details.categoryTitle,
                    description = details.categoryDesc,
                    iconUrl = details.categoryIconUrl,
                    additionalInfo = details.additionalInfo,
                    isCustomizableTime = details.isCustomizableTime,
                    frequencyLabel = resource.formatFrequency(details.interval),
                    statusDescription = result.userStatus.description,
                )
            )

            AutomateDonationStatus.UserStatusCode.ACTIVE -> send(
                EvsaZaScreenState.ActiveDisplayState(
                    amount = details.amount,
                    interval = details.interval,
                    selectedTime = details.time,
                    category = details.category,
                    categoryTitle = details.categoryTitle,
                    description = details.categoryDesc,
                    iconUrl = details.categoryIconUrl,
                    additionalInfo = details.additionalInfo,
                    isCustomizableTime = details.isCustomizableTime,
                    frequencyLabel = resource.formatFrequency(details.interval),
                    statusDescription = result.userStatus.description,
                )
            )

            AutomateDonationStatus.UserStatusCode.UNKNOWN -> send(EvsaZaScreenState.Hidden)
        }
    }

    /**
     * Returns the last value the flow emits, or ProgramError if it emits nothing.
     */
    private suspend fun createProgramState(): ReportAction {
        // Keeps the last state emitted by the program-state flow
        val value = Ref.ObjectRef<ReportAction>()
        // ProgramError is the default, returned when the flow completes with no emission. collect
        // suspends until the upstream completes, so a flow that never ends keeps this function,
        // and the display state, from finishing.
        value.element = ReportAction.ProgramError
        withContext(ioDispatcher) {
            // If the flow emits two values, only the second is kept and returned.
            getEvsaZaProgramState.executeSuspend(null)
                .collect(ProgramStateCollector(value))
        }
        return value.element
    }

    private class ProgramStateCollector(
        private val ref: Ref.ObjectRef<ReportAction>
    ) : FlowCollector<ReportAction> {
        /**
         * Each emission overwrites the shared reference, which is how createProgramState ends up
         * with the last value.
         */
        override suspend fun emit(value: ReportAction) {
            ref.element = value
        }
    }
}
