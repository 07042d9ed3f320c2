/*
 * Logs a screen_view event to the sink in firebaseAnalytics when the profile screen is entered,
 * and the suspend execute simply delegates to the plain invoke.
 */
package app.account2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class ProfileAnalyticsHandler(
  private val firebaseAnalytics: EventSink
) : SuspendInvoker<ProfileAnalyticsHandler.ProfileEvent, Unit>() {
  override suspend fun execute(params: ProfileEvent?) = invoke(params)

  operator fun invoke(event: ProfileEvent?) {
    // A null event throws, and any ProfileEvent other than EnterProfile logs nothing.
    requireNotNull(event)
    if (event is ProfileEvent.EnterProfile) {
      firebaseAnalytics.logEvent(
        "screen_view",
        mapOf("screen_name" to "Profil saya screen", "screen_class" to event.activityName)
      )
    }
  }

  interface ProfileEvent {
    data class EnterProfile(val activityName: String) : ProfileEvent
  }
}
