/*
 * Turns help-screen user actions into analytics events. execute is the suspend entry point from
 * SuspendInvoker and forwards to handle. handle requires a non-null action, reads the current
 * session id from the payment repository and logs exactly one event per action. The three contact
 * buttons share the event name "Reach us clicked" and differ only in the "button" value. A topic
 * tile logs a separate event that carries the topic name.
 */
package app.help2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class HelpActionHandler(
  private val cleverTapAnalytics: EventSink,
  private val userRepository: PaymentRepository
) : SuspendInvoker<HelpActionHandler.HelpAction, Unit>() {

  sealed interface HelpAction {
    data object HelpCenterClicked : HelpAction
    data object HelpFormClicked : HelpAction
    data object StartChatClicked : HelpAction
    data class TopicHelpClicked(val topicName: String) : HelpAction
  }

  override suspend fun execute(params: HelpAction?) = handle(params)

  fun handle(input: HelpAction?) {
    // A null action throws IllegalArgumentException here, before the session is read or anything
    // is logged.
    requireNotNull(input)
    when (input) {
      HelpAction.HelpCenterClicked -> {
        val userId = userRepository.getSession().id
        cleverTapAnalytics.logEvent(
          "Reach us clicked",
          mapOf(
            "user_id" to userId,
            "button" to "kunjungi help center"
          )
        )
      }
      HelpAction.HelpFormClicked -> {
        val userId = userRepository.getSession().id
        cleverTapAnalytics.logEvent(
          "Reach us clicked",
          mapOf(
            "user_id" to userId,
            "button" to "hubungi email"
          )
        )
      }
      HelpAction.StartChatClicked -> {
        val userId = userRepository.getSession().id
        cleverTapAnalytics.logEvent(
          "Reach us clicked",
          mapOf(
            "user_id" to userId,
            "button" to "chat bot"
          )
        )
      }
      is HelpAction.TopicHelpClicked -> {
        val userId = userRepository.getSession().id
        cleverTapAnalytics.logEvent(
          "Article bantuan tiles selected",
          mapOf(
            "user_id" to userId,
            "screen_name" to "halaman bantuan",
            "tiles selected" to input.topicName
          )
        )
      }
    }
  }
}
