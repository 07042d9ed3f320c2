/*
 * Turns each ElmelinEvent into one EventSink.logEvent call. trackEvent switches on the event's
 * concrete type, starts from a fresh map from commonParams and adds the keys that event needs.
 * Most events go through trackScreenEvent to get a screen_name, the detail events put the screen
 * under from, and ContinueClicked adds interval fields. The nested sealed types fix each event's
 * eventName and screenName, so the screen name depends only on whether an event is a scheduling or
 * a detail event. execute lets the tracker run as a SuspendInvoker use case and just forwards to
 * trackEvent.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import wallet.schedule.Interval

/**
 * Logs elmelin events to the EventSink. Every event carries user_id and source "android" from
 * commonParams.
 */
class ElmelinTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<ElmelinTracker.ElmelinEvent, Unit>() {

    /**
     * A null params reaches requireNotNull in trackEvent and throws IllegalArgumentException, so
     * nothing is logged.
     */
    override suspend fun execute(params: ElmelinTracker.ElmelinEvent?) = trackEvent(params)

    fun trackEvent(event: ElmelinEvent?) {
        // Besides rejecting null, requireNotNull smart casts event to non-null for the when below.
        requireNotNull(event)
        when (event) {
            is ElmelinEvent.ScheduleEvent.ContinueClicked -> {
                // This expression is exhaustive, so adding an Interval value needs a label
                // here before it compiles.
                val interval = when (event.interval) {
                    // WEEKLY and MONTHLY each map to a fixed label, which is sent as
                    // elmelin_interval.
                    Interval.WEEKLY -> "mingguan"
                    Interval.MONTHLY -> "bulanan"
                }
                // The event name is written out here but equals ContinueClicked.eventName. The
                // period goes under elmelin_interval_value.
                cleverTapAnalytics.logEvent(
                    "Elmelin scheduling configuration",
                    commonParams().apply {
                        // putAll runs after commonParams has filled user_id and source, so in the
                        // LinkedHashMap those two come first and these three follow in the order
                        // written.
                        putAll(
                            mapOf(
                                "elmelin_interval" to interval,
                                "elmelin_interval_value" to event.period,
                                "screen_name" to event.screenName,
                            )
                        )
                    }
                )
            }

            is ElmelinEvent.ScheduleEvent.ScheduleReconfigured -> {
                // Logged with screen_name elmelin_scheduling_screen, the value that every
                // ScheduleEvent fixes.
                trackScreenEvent(event)
            }

            ElmelinEvent.ScheduleEvent.AmountSimulationClicked -> {
                // Unlike the other scheduling events, this one sends no screen_name, only user_id
                // and source.
                cleverTapAnalytics.logEvent(event.eventName, commonParams())
            }

            ElmelinEvent.ScheduleEvent.PickPaymentMethodClicked -> {
                trackScreenEvent(event)
            }

            ElmelinEvent.ScheduleEvent.TncClicked -> {
                trackScreenEvent(event)
            }

            PlanDismissed -> {
                trackScreenEvent(event)
            }

            PlanLoaded -> {
                trackScreenEvent(event)
            }

            OpenWalletClicked -> {
                trackScreenEvent(event)
            }

            is ElmelinEvent.DetailEvent.StopClicked -> {
                // The detail screen name goes under the key from, not screen_name, so this event
                // carries user_id, source and from = elmelin_detail.
                cleverTapAnalytics.logEvent(
                    event.eventName,
                    commonParams().apply {
                        put("from", event.screenName)
                    }
                )
            }

            is ElmelinEvent.DetailEvent.StopConfirmed -> {
                // Same shape as StopClicked plus stop_reasons, so StopConfirmed("x") logs from =
                // elmelin_detail and stop_reasons = x.
                cleverTapAnalytics.logEvent(
                    event.eventName,
                    commonParams().apply {
                        putAll(
                            mapOf(
                                "from" to event.screenName,
                                "stop_reasons" to event.reasonCode,
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * A new map is built on every call, so the apply blocks in trackEvent can add keys without
     * leaking into later events. The return type is a mutable LinkedHashMap so that callers can
     * add to it.
     */
    private fun commonParams(): LinkedHashMap<String, Any?> {
        // The session is read at logging time, so each event carries the id of whoever is signed
        // in when it is tracked.
        val userId = userRepository.getSession().id
        return linkedMapOf(
            "user_id" to userId,
            "source" to "android"
        )
    }

    /**
     * For a ScheduleEvent this adds screen_name = elmelin_scheduling_screen, and for a DetailEvent
     * it adds elmelin_detail.
     */
    private fun trackScreenEvent(event: ElmelinEvent) {
        cleverTapAnalytics.logEvent(
            event.eventName,
            commonParams().apply {
                put("screen_name", event.screenName)
            }
        )
    }

    sealed interface ElmelinEvent {

        val screenName: String
        val eventName: String

        /**
         * screenName is final here, so no scheduling event can report a different screen.
         */
        sealed class ScheduleEvent : ElmelinEvent {
            final override val screenName: String
                get() = "elmelin_scheduling_screen"

            /**
             * As in any data class, equality and hashCode come from interval and period.
             */
            data class ContinueClicked(
                val interval: Interval,
                val period: String,
            ) : ScheduleEvent() {
                override val eventName: String
                    get() = "Elmelin scheduling configuration"
            }

            object AmountSimulationClicked : ScheduleEvent() {
                override val eventName: String
                    get() = "Elmelin amount simulation"
            }

            object TncClicked : ScheduleEvent() {
                override val eventName: String
                    get() = "Elmelin tnc clicked"
            }

            object PickPaymentMethodClicked : ScheduleEvent() {
                override val eventName: String
                    get() = "Elmelin pick payment method"
            }

            object ScheduleReconfigured : ScheduleEvent() {
                override val eventName: String
                    get() = "Elmelin scheduling reconfiguration"
            }
        }

        sealed class DetailEvent : ElmelinEvent {
            final override val screenName: String
                get() = "elmelin_detail"

            object StopClicked : DetailEvent() {
                override val eventName: String
                    get() = "Elmelin stop"
            }

            /**
             * reasonCode is logged exactly as given under stop_reasons, with no check on its
             * content.
             */
            data class StopConfirmed(val reasonCode: String) : DetailEvent() {
                override val eventName: String
                    get() = "Elmelin stop confirmation"
            }
        }
    }

}
