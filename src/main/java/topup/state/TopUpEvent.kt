/*
 * Top-up screen events, each also a ScreenEvent; the load, retry, reload and history events are
 * data-less singletons, while TopUpDetail carries read-only label lists, the next payment date and
 * a reference id.
 */
package topup.state

import kotlinx.collections.immutable.ImmutableList
import labels.Label

sealed interface TopUpEvent : ScreenEvent {
    object LoadScreen : TopUpEvent
    object RetryLoad : TopUpEvent

    object ReloadPayments : TopUpEvent

    object OpenHistory : TopUpEvent
    data class TopUpDetail(
        val scheduleDisplays: ImmutableList<Label>,
        val paymentDisplays: ImmutableList<Label>,
        val nextPaymentDate: String,
        val referenceId: String,
    ) : TopUpEvent
}
