/*
 * Sends news-screen actions as named analytics events, each tagged with source "Android" and
 * carrying no user id. execute forwards to invoke, which logs through the main sink and reports
 * any failure to a second sink instead of rethrowing.
 */
package analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class NewsTracker(
  val cleverTapAnalytics: EventSink,
  val crashAnalytics: EventSink
) : SuspendInvoker<NewsTracker.Event, Unit>() {

  sealed interface Event {
    data class NewsViewed(val title: String) : Event
    data class NewsDonationClick(val title: String) : Event

    data object NewsShareClick : Event
    data object NewsLoveClick : Event
  }

  override suspend fun execute(params: NewsTracker.Event?) = invoke(params)

  operator fun invoke(event: Event?) {
    // Sits outside the try, so a null event throws IllegalArgumentException to the caller rather
    // than being reported.
    requireNotNull(event)
    try {
      when (event) {
        is Event.NewsViewed -> {
          val payload = mapOf(
            "title" to event.title,
            "source" to "Android"
          )
          cleverTapAnalytics.logEvent("kabar baik viewed", payload)
        }

        is Event.NewsDonationClick -> {
          val payload = mapOf(
            "title" to event.title,
            "source" to "Android"
          )
          cleverTapAnalytics.logEvent("donasi lagi clicked", payload)
        }

        Event.NewsShareClick -> {
          cleverTapAnalytics.logEvent("share button news clicked", mapOf("source" to "Android"))
        }
        Event.NewsLoveClick -> {
          cleverTapAnalytics.logEvent("love kabar baik selected", mapOf("source" to "Android"))
        }
      }
    } catch (t: Throwable) {
      // Catching Throwable keeps a logging failure from reaching the caller; the error goes to the
      // crash sink instead.
      crashAnalytics.logException(t)
    }
  }
}
