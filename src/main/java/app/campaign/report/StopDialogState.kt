package app.campaign.report

/**
 * Whether the stop dialog of a schedule's detail screen is open: the stop confirmation (Confirm),
 * the stop-reason dialog (Visible), or neither (Hidden).
 */
sealed interface StopDialogState {
    data object Hidden : StopDialogState
    data object Visible : StopDialogState
    data object Confirm : StopDialogState
}
