package app.account2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class ProfileAnalyticsHandler(
  private val firebaseAnalytics: EventSink
) : SuspendInvoker<ProfileEvent>() {
  /**
   * A null event throws. Any ProfileEvent other than EnterProfile is accepted but logs nothing.
   */
  override fun invoke(event: ProfileEvent?) {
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
