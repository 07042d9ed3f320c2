/*
 * Turns user actions on the Islamic corner screen and its homepage card into named analytics
 * events sent to the event sink. The suspend execute entry forwards to the invoke operator, which
 * maps each Event case to an event name and a property map. Every event carries the current
 * session's user id, read from the payment repository at the moment the event is logged.
 */
package analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class IslamicCornerTracker(
  val cleverTapAnalytics: EventSink,
  val userRepository: PaymentRepository
) : SuspendInvoker<IslamicCornerTracker.Event, Unit>() {

  /**
   * Closed set of trackable actions; adding a case means adding a matching branch in invoke to log
   * it.
   */
  sealed interface Event {
    data object EnterPage : Event
    data object BackClick : Event
    data object LocationClick : Event
    data object SettingClick : Event
    data class IslamicHomeSectionSwitchToggleUpdate(val isChecked: Boolean) : Event
    data class NotificationSwitchToggleUpdate(val isChecked: Boolean) : Event

    data object DismissibleCardLocationClick : Event
    data class DismissibleCardPrayTimeClick(val prayName: String) : Event
    data object DismissCardIslamicClick : Event
  }

  override suspend fun execute(params: IslamicCornerTracker.Event?) = invoke(params)

  operator fun invoke(event: Event?) {
    // A null event throws IllegalArgumentException rather than being ignored.
    requireNotNull(event)
    when (event) {
      is Event.EnterPage -> {
        val payload = mapOf(
          "screen_name" to "islamic corner",
          "user_id" to userId
        )
        cleverTapAnalytics.logEvent("islamic corner viewed", payload)
      }
      is Event.BackClick -> {
        val payload = mapOf(
          "user_id" to userId
        )
        cleverTapAnalytics.logEvent("islamic back clicked", payload)
      }
      is Event.LocationClick -> {
        val payload = mapOf(
          "user_id" to userId,
          "from" to "islamic corner"
        )
        cleverTapAnalytics.logEvent("location islamic clicked", payload)
      }

      is Event.SettingClick -> {
        val payload = mapOf(
          "user_id" to userId
        )
        cleverTapAnalytics.logEvent("islamic setting clicked", payload)
      }

      is Event.IslamicHomeSectionSwitchToggleUpdate -> {
        trackIslamicToggle("islamic_toggle", event.isChecked)
      }

      is Event.NotificationSwitchToggleUpdate -> {
        trackIslamicToggle("notifikasi_toggle", event.isChecked)
      }

      // Dismissing the card reports islamic_toggle as false, while both dismissible-card clicks
      // below report it as true.
      Event.DismissCardIslamicClick -> {
        val payload = mapOf(
          "user_id" to userId,
          "from" to "homepage",
          "islamic_toggle" to false
        )
        cleverTapAnalytics.logEvent("dismiss card islamic clicked", payload)
      }

      Event.DismissibleCardLocationClick -> {
        val payload = mapOf(
          "user_id" to userId,
          "from" to "homepage",
          "is_location" to "non-active",
          "islamic_toggle" to true
        )
        // Shares its event name with the pray-time click; is_location "non-active" versus "active"
        // and the extra pray_times key tell the two apart.
        cleverTapAnalytics.logEvent("dismissible card islamic clicked", payload)
      }

      is Event.DismissibleCardPrayTimeClick -> {
        val payload = mapOf(
          "user_id" to userId,
          "from" to "homepage",
          "is_location" to "active",
          "islamic_toggle" to true,
          "pray_times" to event.prayName
        )
        cleverTapAnalytics.logEvent("dismissible card islamic clicked", payload)
      }
    }
  }

  /**
   * Both switch events share one event name, and the key argument names the switch; e.g.
   * NotificationSwitchToggleUpdate(true) yields {user_id, from="islamic corner",
   * notifikasi_toggle=true}.
   */
  fun trackIslamicToggle(key: String, isChecked: Boolean) {
    val payload = mapOf(
      "user_id" to userId,
      "from" to "islamic corner",
      key to isChecked
    )
    cleverTapAnalytics.logEvent("islamic toggle updated", payload)
  }

  /**
   * Re-read from the session on every access, so each event carries the id current at logging
   * time; any exception from getSession propagates to the caller.
   */
  val userId: Int
    get() {
      return userRepository.getSession().id
    }
}
