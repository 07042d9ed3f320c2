package app.campaign.report

import app.donation2.Reasons

/**
 * States of the reasons dialog; only ShowReasons carries data.
 */
sealed interface ReasonsDialogState {
    data object Hide: ReasonsDialogState
    data class ShowReasons(val reasons: List<Reasons.Reason>): ReasonsDialogState
    data object LoadingReason : ReasonsDialogState
    data object Error : ReasonsDialogState
}
