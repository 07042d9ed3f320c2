/*
 * Copies a status state with showStopConfirmation set to false and leaves all else unchanged, the
 * same as ClearStateLambda; RESET_STATE is a shared instance.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaStatusState

class ResetStateLambda : (EvsaZaStatusState) -> EvsaZaStatusState {
    override fun invoke(oldState: EvsaZaStatusState): EvsaZaStatusState =
        oldState.copy(
            showStopConfirmation = false
        )

    companion object {
        val RESET_STATE: ResetStateLambda = ResetStateLambda()
    }
}
