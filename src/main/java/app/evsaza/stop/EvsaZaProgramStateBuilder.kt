/*
 * Builds a cold flow of report actions for the program screen: it emits Loading first, fetches the
 * campaign schedule on the IO dispatcher, and then emits ShowProgram carrying the fetched program,
 * or ProgramError when the result is CampaignScheduleEmpty.
 */
package app.evsaza.stop

import app.campaign.report.ReportAction
import app.common.usecase.SuspendInvoker
import app.donation2.EvsaZaProgramSuccess
import app.donation2.CampaignScheduleEmpty
import evsaza.usecase.GetCampaignScheduleUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

class EvsaZaProgramStateBuilder(
    private val ioDispatcher: CoroutineDispatcher,
    private val getEvsaZaProgram: GetCampaignScheduleUseCase
): SuspendInvoker<Unit, Flow<ReportAction>>() {

    override suspend fun execute(params: Unit?): Flow<ReportAction> = channelFlow {
        send(ReportAction.Loading)
        when (
            val result = withContext(ioDispatcher) {
                // The use case runs on ioDispatcher, not the collector's context, and the flow
                // suspends here until it returns.
                getEvsaZaProgram.executeSuspend(null)
            }
        ) {
            is EvsaZaProgramSuccess -> send(ReportAction.ShowProgram(result.evsaZaProgram))
            CampaignScheduleEmpty -> send(ReportAction.ProgramError)
        }
    }

}
