package app.evsaza.stop

import evsaza.usecase.GetScheduleSummaryUseCase
import app.donation2.AutomateDonationStatus
import app.donation2.ScheduleSummaryEmpty
import app.campaign.page.CampaignReportPageType
import app.campaign.report.EvsaZaScreenState
import app.campaign.report.ProgramState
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
 * Maps the schedule summary into a flow of screen states. Only the overview and new pages produce
 * states; any other page type completes the flow without emitting.
 */
internal class GetMainDisplayStatus(
    private val ioDispatcher: CoroutineDispatcher,
    private val getEvsaZaStatus: GetScheduleSummaryUseCase,
    private val getEvsaZaProgramState: EvsaZaProgramStateBuilder,
    private val resource: FrequencyLabelFormatter,
    private val currencyFormatter: StringFormatter
) : SuspendInvoker<GetMainDisplayStatus.Param, Flow<EvsaZaScreenState>>() {

    data class Param(val pageType: CampaignReportPageType)

    override suspend fun execute(params: Param?): Flow<EvsaZaScreenState> {
        /**
         * Null params throw IllegalArgumentException before any flow is built.
         */
        val param = requireNotNull(params)
        return channelFlow {
            when (param.pageType) {
                CampaignReportPageType.OVERVIEW,
                CampaignReportPageType.NEW_PAGE -> {
                    // Loading is sent before the summary call, so collectors see it while the IO
                    // work runs.
                    send(EvsaZaScreenState.Loading)
                    // Only the summary fetch moves to ioDispatcher. The producer itself runs in
                    // the collector's context.
                    val result = withContext(ioDispatcher) { getEvsaZaStatus.executeSuspend(null) }
                    when (result) {
                        is AutomateDonationStatus -> {
                            emitDisplayState(result, param.pageType)
                        }

                        // An empty summary hides the section rather than showing an error.
                        ScheduleSummaryEmpty -> {
                            send(EvsaZaScreenState.Hidden)
                        }
                    }
                }
            }
        }
    }

    private suspend fun ProducerScope<EvsaZaScreenState>.emitDisplayState(
        result: AutomateDonationStatus,
        pageType: CampaignReportPageType
    ) {
        val details = result.details
        when (result.phase.kind) {
            StateKind.PROGRAM -> {
                // Suspends until the program-state flow completes, so a flow that never completes
                // blocks this send.
                val program = createProgramState()
                send(EvsaZaScreenState.ProgramDisplayState(pageType, program))
            }

            StateKind.INACTIVE -> {
                send(
                    EvsaZaScreenState.InactiveDisplayState(
                        title = details.title,
                        status = currencyFormatter.formatDate(0, details.timestamp),
                        frequency = resource.formatFrequency(details.interval),
                        time = details.time.format(),
                        subtitle = details.subtitle,
                        date = details.timestamp,
                        amount = details.interval,
                        time_next = details.time,
                        reason = details.reason,
                        stop_type_value = details.note,
                        stop_type_title = details.label,
                        can_edit = details.isEnabled
                    )
                )
            }

            // Receives the same fields as the inactive branch; only the state type differs.
            StateKind.ACTIVE -> {
                send(
                    EvsaZaScreenState.ActiveDisplayState(
                        title = details.title,
                        status = currencyFormatter.formatDate(0, details.timestamp),
                        frequency = resource.formatFrequency(details.interval),
                        time = details.time.format(),
                        subtitle = details.subtitle,
                        date = details.timestamp,
                        amount = details.interval,
                        time_next = details.time,
                        reason = details.reason,
                        stop_type_value = details.note,
                        stop_type_title = details.label,
                        can_edit = details.isEnabled
                    )
                )
            }

            StateKind.HIDDEN -> {
                send(EvsaZaScreenState.Hidden)
            }
        }
    }

    /**
     * Returns the last value the flow emits, or Unavailable if it emits nothing.
     */
    private suspend fun createProgramState(): ProgramState {
        // Keeps the last state emitted by the program-state flow
        val value = Ref.ObjectRef<ProgramState>()
        value.element = ProgramState.Unavailable
        withContext(ioDispatcher) {
            getEvsaZaProgramState.executeSuspend(null)
                .collect(ProgramStateCollector(value))
        }
        return value.element
    }

    /**
     * Overwrites the shared ref on every emission, so earlier values are discarded.
     */
    private class ProgramStateCollector(
        private val ref: Ref.ObjectRef<ProgramState>
    ) : FlowCollector<ProgramState> {
        override suspend fun emit(value: ProgramState) {
            ref.element = value
        }
    }
}
