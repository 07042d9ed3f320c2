/*
 * Closed set of clicks and dialog changes from the stop-reason screen, so a when over it must
 * cover every case; only SubmitStopBtnClick carries data, the chosen ElmeLinStopReason.
 */
package topup.state

import elmelin.stop.ElmeLinStopReason

sealed interface StopReasonEvent {

    object StopBackClick : StopReasonEvent

    object StopCloseClick : StopReasonEvent

    object StopReasonSkipped : StopReasonEvent

    object StopOtherSelected : StopReasonEvent

    object StopDescriptionEdited : StopReasonEvent

    object StopSubmitDone : StopReasonEvent

    object StopDialogShown : StopReasonEvent

    object StopDialogHidden : StopReasonEvent

    data class SubmitStopBtnClick(val selectedReason: ElmeLinStopReason) : StopReasonEvent

    object StopRetryClick : StopReasonEvent
}
