/*
 * Turns location selection and update events into analytics events, reachable both as a location
 * listener callback and through the suspend execute entry point, which share one handler. Each
 * event is logged under a fixed name with the session user's id and the event's location.
 */
package app.analytics4

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import islamic.location.IslamicLocationListener

internal class LocationEventTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<IslamicLocationListener.IslamicLocationEvent, Unit>(), IslamicLocationListener {

    override fun onLocationChanged(params: IslamicLocationListener.IslamicLocationEvent) {
        trackEvent(params)
    }

    override suspend fun execute(params: IslamicLocationListener.IslamicLocationEvent?) = trackEvent(params)

    private fun trackEvent(event: IslamicLocationListener.IslamicLocationEvent?) {
        // A null event can only arrive through execute, and it throws IllegalArgumentException
        // before anything is logged.
        requireNotNull(event)
        when (event) {
            is IslamicLocationListener.IslamicLocationEvent.LocationIslamicSelected -> {
                sendLocationEvent("location islamic selected", event.location)
            }

            is IslamicLocationListener.IslamicLocationEvent.LocationIslamicUpdated -> {
                sendLocationEvent("location islamic updated", event.location)
            }
        }
    }

    private fun sendLocationEvent(eventName: String, locationName: String) {
        // The session is read for every event, so the logged id is the user's at send time.
        val user = userRepository.getSession()

        cleverTapAnalytics.logEvent(
            eventName, mapOf(
                "user_id" to user.id,
                "location_name" to locationName
            )
        )
    }
}
