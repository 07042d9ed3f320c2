/*
 * Adapts the reason picker's callback by wrapping each chosen reason in ReasonSubmitClick for
 * onEvent.
 */
package app.evsaza.status

import app.evsaza.event.EvsaZaUiEvent
import app.donation2.Reasons

internal class UiEventAdapter(
    private val onEvent: (EvsaZaUiEvent) -> Unit
) : (Reasons.Reason) -> Unit {
    override fun invoke(reason: Reasons.Reason) {
        onEvent(EvsaZaUiEvent.ReasonSubmitClick(reason))
    }
}
