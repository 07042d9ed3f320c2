/*
 * Describes the reasons dialog as hidden, loading, failed or showing reasons. Only
 * ShowReasonsState carries data.
 */
package app.campaign.report

import app.donation2.Reasons

sealed interface ReasonsDialogState {
    data object HideState: ReasonsDialogState
    data class ShowReasonsState(val reasons: List<Reasons.Reason>): ReasonsDialogState
    data object LoadingReasonState : ReasonsDialogState
    data object ErrorState : ReasonsDialogState
}
