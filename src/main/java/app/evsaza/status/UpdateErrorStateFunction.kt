/*
 * A state reducer that swaps in the given screen state as mainDisplayState through copy, leaving
 * every other field of EvsaZaStatusState unchanged.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaStatusState
import app.campaign.report.EvsaZaScreenState

internal class UpdateErrorStateFunction(
    private val result: EvsaZaScreenState
) : (EvsaZaStatusState) -> EvsaZaStatusState {

    override fun invoke(state: EvsaZaStatusState): EvsaZaStatusState {
        return state.copy(
            mainDisplayState = result
        )
    }
}
