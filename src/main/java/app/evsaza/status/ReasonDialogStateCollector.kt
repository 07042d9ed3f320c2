/*
 * Writes each emitted ReasonsDialogState into the view model's reasonDialogState through
 * updateState with a SetStateLambda.
 */
package app.evsaza.status

import app.campaign.report.ReasonsDialogState
import kotlinx.coroutines.flow.FlowCollector

class ReasonDialogStateCollector(
    private val stateStore: EvsaZaStatusViewModel
) : FlowCollector<ReasonsDialogState> {
    override suspend fun emit(value: ReasonsDialogState) {
        stateStore.updateState(SetStateLambda(value))
    }
}
