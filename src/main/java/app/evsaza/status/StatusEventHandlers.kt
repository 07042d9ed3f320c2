package app.evsaza.status

import app.evsaza.event.EvsaZaUiEvent

/**
 * The status page's click callbacks as UI events, each one event (like [UiEventAdapter] for the
 * reason sheet's submit).
 */
internal class ReloadRequest(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    /** The failed page's retry reloads the whole status page. */
    override fun invoke() = onEvent(EvsaZaUiEvent.RetryClick)
}

internal class ProgramRetry(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    /** The program list shows only with the status page, so its retry reloads the page too. */
    override fun invoke() = onEvent(EvsaZaUiEvent.RetryClick)
}

internal class LoginActionClickHandler(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    /** The reason sheet's close button. */
    override fun invoke() = onEvent(EvsaZaUiEvent.CloseReasonClick)
}

internal class ChooseAnotherProgramClickHandler(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    /** The reason sheet's retry after the reasons failed to load. */
    override fun invoke() = onEvent(EvsaZaUiEvent.ReloadReasonButtonClick)
}

internal class StopDialogCancelHandler(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(EvsaZaUiEvent.StopCancelClick)
}

internal class StopDialogDismissHandler(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(EvsaZaUiEvent.StopCloseClick)
}

internal class StopDialogConfirmHandler(private val onEvent: (EvsaZaUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(EvsaZaUiEvent.StopConfirmClick)
}
