package topup.state

import app.common.collect.ImmutableLabelList
import topup.display.DisplayItem

/**
 * Every case here is also a ScreenEvent.
 */
sealed interface TopUpEvent : ScreenEvent {
    object LoadScreen : TopUpEvent
    object RetryLoad : TopUpEvent

    object ReloadPayments : TopUpEvent

    object OpenHistory : TopUpEvent
    /**
     * Only case with data: both display lists, the next payment date and a reference id.
     */
    data class TopUpDetail(
        val scheduleDisplays: ImmutableLabelList<DisplayItem>,
        val paymentDisplays: ImmutableLabelList<DisplayItem>,
        val nextPaymentDate: String,
        val referenceId: String,
    ) : TopUpEvent
}
