/*
 * Copies the status state with reasonDialogState set to HideState; ReasonResultCollector applies
 * it on a SubmitErrorState result.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaStatusState
import app.campaign.report.ReasonsDialogState

class SetIdleStateLambda : (EvsaZaStatusState) -> EvsaZaStatusState {
    override fun invoke(oldState: EvsaZaStatusState): EvsaZaStatusState =
        oldState.copy(
            reasonDialogState = ReasonsDialogState.HideState,
        )
}
