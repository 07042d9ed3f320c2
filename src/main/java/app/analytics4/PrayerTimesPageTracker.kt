/*
 * Logs a page-view analytics event for the prayer times screen, tagged with the screen name and
 * the session user id. The execute and handle entry points share one path.
 */
package app.analytics4

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class PrayerTimesPageTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<PrayerTimesPageTracker.PrayerTimesEvent, Unit>() {
    sealed interface PrayerTimesEvent {
        data object EnterPage : PrayerTimesEvent
    }

    override suspend fun execute(params: PrayerTimesPageTracker.PrayerTimesEvent?) = handle(params)

    fun handle(params: PrayerTimesEvent?) {
        // A null event throws IllegalArgumentException. The when is exhaustive, so each new
        // PrayerTimesEvent needs its own branch here.
        when (requireNotNull(params)) {
            PrayerTimesEvent.EnterPage -> cleverTapAnalytics.logEvent(
                "prayer times page viewed",
                mapOf("screen_name" to "prayer times", "user_id" to userRepository.getSession().id)
            )
        }
    }
}
