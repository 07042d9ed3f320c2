package app.evsaza.status

import app.evsaza.event.EvsaZaListEvent
import app.evsaza.event.EvsaZaUiEvent

/**
 * Adapts the program list callback to this screen's UI event sink.
 */
internal class ProgramScreenEventHandler(
    private val onEvent: (EvsaZaUiEvent) -> Unit
) : (EvsaZaListEvent) -> Unit {
    override fun invoke(programScreenEvent: EvsaZaListEvent) {
        // Only program clicks are forwarded; the other list events are ignored on this screen.
        when (programScreenEvent) {
            is EvsaZaUiEvent.ProgramClick -> onEvent(programScreenEvent)
            EvsaZaListEvent.ToolbarBackClick,
            is EvsaZaListEvent.CurrentADClick,
            EvsaZaListEvent.SeeOtherActiveADClick -> {}

            // Reload is dropped as well. Retry on this screen goes through ProgramRetry instead.
            EvsaZaListEvent.ReloadProgramClick -> {}
        }
    }
}
