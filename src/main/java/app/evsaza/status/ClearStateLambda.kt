/*
 * Copies a status state with showStopConfirmation set to false and leaves all else unchanged;
 * CLEAR_STATE holds one shared instance.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaStatusState

class ClearStateLambda : (EvsaZaStatusState) -> EvsaZaStatusState {
    override fun invoke(oldState: EvsaZaStatusState): EvsaZaStatusState =
        oldState.copy(
            showStopConfirmation = false
        )

    companion object {
        val CLEAR_STATE: ClearStateLambda = ClearStateLambda()
    }
}
