package app.campaign.report

/**
 * Only Submitted and Error carry a message; Submitting and NotSubmit carry nothing.
 */
sealed interface SubmitState {
    data class Submitted(val message: String): SubmitState
    data class Error(val message: String): SubmitState
    data object Submitting: SubmitState
    data object NotSubmit: SubmitState
}
