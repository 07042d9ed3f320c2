/*
 * Routes account-screen analytics events to one of three destinations: the sink in
 * firebaseAnalytics for screen views, the sink in cleverTapAnalytics for clicks, scroll depth,
 * reminder toggles and logout, or the entry tracker for one event. invoke picks the branch by
 * event type and passes each event's eventName as the logged name. For some click events it reads
 * the current session id from the payment repository and attaches it as user_id.
 */
package app.account2

import analytics4.EventSink
import app.common.usecase.Invoker
import app.user.repository.PaymentRepository
import donation.tracker.AutoDonationTracker as EvsaZaTracker

class AccountAnalyticsHandler(
  private val cleverTapAnalytics: EventSink,
  private val firebaseAnalytics: EventSink,
  private val userRepository: PaymentRepository,
  private val trackEvsaZaEntry: EvsaZaTracker
) : Invoker<AccountAnalyticsHandler.AccountEvent, Unit>() {

  override fun invoke(event: AccountEvent?) {
    // A null event throws IllegalArgumentException with this message, so callers must always pass
    // an event.
    requireNotNull(event) { "Tracking params required" }
    // Variants that carry fields are matched with is, and the data objects are matched with ==.
    if (event is AccountEvent.EnterAccount) {
      firebaseAnalytics.logEvent(
        event.eventName, mapOf(
          "screen_name" to "Account screen",
          "screen_class" to event.activityName
        )
      )
    } else if (event is AccountEvent.IslamicCornerClick) {
      // The session is read at call time, so the user_id reflects whoever is signed in when the
      // click is logged.
      val userId = userRepository.getSession().id
      cleverTapAnalytics.logEvent(event.eventName, mapOf("user_id" to userId, "from" to "account"))
    } else if (event is AccountEvent.ScrollDepth) {
      cleverTapAnalytics.logEvent(
        event.eventName, mapOf(
          "screen_name" to "Account screen",
          "scroll_depth" to event.percentage,
          "timestamp" to event.timestamp
        )
      )
    } else if (event == AccountEvent.AboutCompanyClick ||
      event == AccountEvent.AccountabilityInfoClick ||
      event == AccountEvent.DigitalWalletClick ||
      event == AccountEvent.DoZakatClick ||
      event == AccountEvent.DonationReminderClick ||
      event == AccountEvent.GiveRatingClick ||
      event == AccountEvent.HelpClick ||
      event == AccountEvent.EditProfileClick ||
      event == AccountEvent.SettingClick ||
      event == AccountEvent.TncClick ||
      event == AccountEvent.WalletClick ||
      event == AccountEvent.ReferralClick
    ) {
      cleverTapAnalytics.logEvent(
        event.eventName, mapOf(
          "screen_name" to "account_screen",
          "user_id" to userRepository.getSession().id
        )
      )
    } else if (event == AccountEvent.DonationReminderSwitchOff ||
      event == AccountEvent.DonationReminderSwitchOn ||
      event == AccountEvent.LogoutConfirmed
    ) {
      // These events are sent with no parameters at all.
      cleverTapAnalytics.logSimpleEvent(event.eventName)
    } else if (event == AccountEvent.EvsaZaClick) {
      // eventName is not used here; the tracker receives its own account-clicked event instead of
      // anything reaching either sink.
      trackEvsaZaEntry.onAction(EvsaZaTracker.EvsaZaEntryEvent.EvsaZaAccountClicked)
    }
  }

  /**
   * The if/else chain in invoke is not exhaustive, so a new variant added here without its own
   * branch is silently dropped.
   */
  sealed class AccountEvent(val eventName: String) {
    data class EnterAccount(val activityName: String) :
      AccountEvent("screen_view")

    data object AccountabilityInfoClick : AccountEvent("Akuntabilitas dan Transparansi clicked")
    data object AboutCompanyClick : AccountEvent("Tentang Alvitec clicked")
    data object IslamicCornerClick : AccountEvent("Islamic corner clicked")
    data object DonationReminderClick : AccountEvent("Pengingat donasi clicked")
    data object DigitalWalletClick : AccountEvent("Dompet Digital")
    data object TncClick : AccountEvent("Syarat & Ketentuan Clicked")
    data object SettingClick : AccountEvent("Pengaturan clicked")
    data object DoZakatClick : AccountEvent("Menunaikan zakat toogle clicked")
    data object HelpClick : AccountEvent("Bantuan clicked")
    data object WalletClick : AccountEvent("Dompet details clicked")
    data object GiveRatingClick : AccountEvent("Rating App clicked")
    data object EditProfileClick : AccountEvent("Profile clicked")
    data object DonationReminderSwitchOn : AccountEvent("Reminder clicked on")
    data object DonationReminderSwitchOff : AccountEvent("Reminder clicked off")
    data object LogoutConfirmed : AccountEvent("Keluar clicked")
    data object EvsaZaClick : AccountEvent("")
    data object ReferralClick : AccountEvent("Referral clicked")
    /**
     * Both values are forwarded to the sink as given, with no parsing or formatting.
     */
    data class ScrollDepth(val percentage: String, val timestamp: String) :
      AccountEvent("Scroll Depth")
  }
}
