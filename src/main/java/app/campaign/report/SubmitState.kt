package app.campaign.report

/**
 * Only SubmittedState and SubmitErrorState carry a message; the others carry nothing.
 */
sealed interface SubmitState {
    data class SubmittedState(val message: String): SubmitState
    data class SubmitErrorState(val message: String): SubmitState
    data object SubmittingState: SubmitState
    data object NotSubmittedState: SubmitState
}
