/*
 * Copies the status state with reasonDialogState replaced by the given value;
 * ReasonDialogStateCollector uses it for each emission.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaStatusState
import app.campaign.report.ReasonsDialogState

class SetStateLambda(
    private val state: ReasonsDialogState
) : (EvsaZaStatusState) -> EvsaZaStatusState {
    override fun invoke(oldState: EvsaZaStatusState): EvsaZaStatusState =
        oldState.copy(
            reasonDialogState = state
        )
}
