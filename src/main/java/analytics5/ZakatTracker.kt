/*
 * Records zakat-feature button clicks and a section-close event as analytics events. execute
 * forwards to invoke, which sends name-only events through logSimpleEvent and uses logEvent only
 * for the close event that carries properties.
 */
package analytics5

import analytics4.EventSink

import app.common.usecase.SuspendInvoker

class ZakatTracker(
  val cleverTapAnalytics: EventSink
) : SuspendInvoker<ZakatTracker.Event, Unit>() {

  sealed class Event {
    data object TrackAlleLorNow : Event()
    data object TrackResetZakatSettings : Event()
    data object TrackSetZakatNow : Event()
    data object TrackCloseReminderZakatClick : Event()
    data class TrackHomeZakatSectionDoneClose(
      val hasSetPreferences: Boolean,
      val reasonText: String
    ) : Event()
  }

  override suspend fun execute(params: ZakatTracker.Event?) = invoke(params)

  operator fun invoke(event: Event?) {
    // A null event throws IllegalStateException here, unlike the IllegalArgumentException that
    // requireNotNull gives in the other trackers.
    checkNotNull(event)
    when (event) {
      Event.TrackCloseReminderZakatClick -> {
        cleverTapAnalytics.logSimpleEvent("Close Reminder Zakat Clicked")
      }

      is Event.TrackHomeZakatSectionDoneClose -> {
        // The only event with properties here; both values are passed through unchanged from the
        // event.
        cleverTapAnalytics.logEvent(
          "Home Zakat Section Done Closed",
          mapOf(
            "has_set_preference" to event.hasSetPreferences,
            "reason_text" to event.reasonText
          )
        )
      }

      // The case name and the logged text differ; the text is what reaches the sink.
      Event.TrackAlleLorNow -> {
        cleverTapAnalytics.logSimpleEvent("Zakat Bayar Sekarang Clicked")
      }

      Event.TrackResetZakatSettings -> {
        cleverTapAnalytics.logSimpleEvent("Zakat Atur Ulang Clicked")
      }

      Event.TrackSetZakatNow -> {
        cleverTapAnalytics.logSimpleEvent("Zakat Atur Sekarang Clicked")
      }
    }
  }
}
