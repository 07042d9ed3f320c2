/*
 * Events a view can send, so an exhaustive when must handle each one. Objects without fields stand
 * for plain button and stop-dialog clicks, while the data classes add a chosen reason, program
 * codes, an EventSource or EvsaZaSource entry, or an activation intent result.
 */
package app.evsaza.event

import com.alvitec.android.evsaza.activate.data.ActivateEvsaZaIntentResult
import app.donation2.Reasons
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource
import com.alvitec.android.evsaza.api.states.EventSource

/**
 * Sealed. Several events here mirror EvsaZaUiEvent but also carry an EventSource or
 * EvsaZaSource.
 */
sealed interface EvsaZaViewEvent {
    data object OnTopUpButtonClick: EvsaZaViewEvent
    data object OnReloadReasonButtonClick: EvsaZaViewEvent
    data object OnCloseReasonButtonClick: EvsaZaViewEvent
    data object OnRenewButtonClick: EvsaZaViewEvent
    data object OnStopButtonClick: EvsaZaViewEvent
    data object OnRetryWalletBalanceClick: EvsaZaViewEvent
    /**
     * Carries the EventSource that EvsaZaUiEvent.RetryClick has no field for.
     */
    data class OnRetryClick(val source: EventSource) : EvsaZaViewEvent
    data object OnStopDialogCancelClick: EvsaZaViewEvent
    data object OnStopDialogConfirmClick: EvsaZaViewEvent
    data object OnStopDialogCloseClick: EvsaZaViewEvent
    /**
     * Unlike EvsaZaUiEvent.ReasonSubmitClick, this pairs the chosen reason with its EventSource.
     */
    data class OnSubmitReasonButtonClick(
        val selectedReason: Reasons.Reason,
        val source: EventSource
    ) : EvsaZaViewEvent

    /**
     * Same fields as EvsaZaUiEvent.ProgramClick plus the EvsaZaSource entry.
     */
    data class OnProgramOptionClick(
        val categoryId: String,
        val categoryTitle: String,
        val code: String,
        val entry: EvsaZaSource
    ): EvsaZaViewEvent

    /**
     * Reports that the view resumed rather than a click, and carries an EventSource.
     */
    data class OnViewResumed(val source: EventSource): EvsaZaViewEvent
    /**
     * Wraps the activation intent's result so it travels through the same event type.
     */
    data class OnReceivedIntentResult(val result: ActivateEvsaZaIntentResult): EvsaZaViewEvent
}
