package app.evsaza.event

import app.donation2.Reasons

sealed interface EvsaZaUiEvent {
    data object TopUpButtonClick: EvsaZaUiEvent
    data object ReloadReasonButtonClick: EvsaZaUiEvent
    data object CloseReasonClick: EvsaZaUiEvent
    data object RenewButtonClick: EvsaZaUiEvent
    data object StopButtonClick: EvsaZaUiEvent
    data object RetryWalletBalanceClick: EvsaZaUiEvent
    data object RetryClick: EvsaZaUiEvent
    data object StopCancelClick: EvsaZaUiEvent
    data object StopConfirmClick: EvsaZaUiEvent
    data object StopCloseClick: EvsaZaUiEvent
    data class ReasonSubmitClick(val selectedReason: Reasons.Reason): EvsaZaUiEvent
    /**
     * Also an EvsaZaListEvent, so one instance can go into either stream. An exhaustive when
     * over either sealed interface must handle this case.
     */
    data class ProgramClick(
        val categoryId: String,
        val categoryTitle: String,
        val code: String
    ) : EvsaZaUiEvent, EvsaZaListEvent
}
