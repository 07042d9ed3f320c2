/*
 * Logs widget click analytics: execute overrides the SuspendInvoker hook and passes the click to
 * handleEvent, which maps each of the three ClickEvent objects to its own event name and sends it
 * through trackEvent. Each event carries whether a last known location exists, the session user's
 * id, and a fixed source of widget.
 */
package widget

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.location.LocationSource
import app.user.repository.PaymentRepository

class WidgetClickTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
    private val locationManager: LocationSource
) : SuspendInvoker<WidgetClickTracker.ClickEvent, Unit>() {

    interface ClickEvent {
        data object WholeCardClick : ClickEvent
        data object TopUpWalletClick : ClickEvent
        data object SeeMoreClick : ClickEvent
    }
    override suspend fun execute(params: WidgetClickTracker.ClickEvent?) = handleEvent(params)

    fun handleEvent(param: ClickEvent?) {
        // requireNotNull throws IllegalArgumentException on a null param, so a null click logs
        // nothing.
        when (requireNotNull(param)) {
            WidgetClickTracker.ClickEvent.TopUpWalletClick -> {
                trackEvent("isi button clicked")
            }
            WidgetClickTracker.ClickEvent.SeeMoreClick -> {
                trackEvent("detail widget clicked")
            }

            WidgetClickTracker.ClickEvent.WholeCardClick -> {
                trackEvent("widget clicked")
            }
        }
    }

    private fun trackEvent(eventName: String) {
        // Only whether a last location exists is used; its coordinates never reach the event.
        val location = if (locationManager.getLastLocation() != null) "active" else "non-active"
        val user = userRepository.getSession()
        val userId = user.id
        val properties = mapOf(
            "is_location" to location,
            "user_id" to userId,
            "from" to "widget"
        )
        cleverTapAnalytics.logEvent(eventName, properties)
    }

}
