/*
 * Copies the status state with ralveZaState replaced by the given SubmitState;
 * ReasonResultCollector applies it to every emitted result.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaStatusState
import app.campaign.report.SubmitState

class SetResultStateLambda(
    private val submitState: SubmitState,
) : (EvsaZaStatusState) -> EvsaZaStatusState {
    override fun invoke(oldState: EvsaZaStatusState): EvsaZaStatusState =
        oldState.copy(
            ralveZaState = submitState
        )
}
