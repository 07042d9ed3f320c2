package analytics.events

import app.content.models.UserDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink
import testsupport.session
import wallet.schedule.Interval

class ElmelinTrackerTest {
    private val sink = RecordingEventSink()
    private val tracker = ElmelinTracker(sink, session { UserDetail.empty().copy(id = 7) })

    // Continue on the schedule form sends the chosen interval as its Indonesian label and the period.
    @Test
    fun continueSendsTheIntervalLabelAndPeriod() {
        tracker.trackEvent(ElmelinTracker.ElmelinEvent.ScheduleEvent.ContinueClicked(Interval.WEEKLY, "Jumat"))
        tracker.trackEvent(ElmelinTracker.ElmelinEvent.ScheduleEvent.ContinueClicked(Interval.MONTHLY, "26"))

        val common = mapOf("user_id" to 7, "source" to "android", "screen_name" to "elmelin_scheduling_screen")
        assertEquals(
            listOf(
                "Elmelin scheduling configuration" to common + mapOf("elmelin_interval" to "mingguan", "elmelin_interval_value" to "Jumat"),
                "Elmelin scheduling configuration" to common + mapOf("elmelin_interval" to "bulanan", "elmelin_interval_value" to "26"),
            ),
            sink.events,
        )
    }

    // Screen events carry their screen_name; detail events put the screen under "from" instead,
    // and the stop confirmation adds its reason code.
    @Test
    fun screenAndDetailEventsCarryTheirScreen() {
        tracker.trackEvent(PlanLoaded)
        tracker.trackEvent(ElmelinTracker.ElmelinEvent.DetailEvent.StopConfirmed("too_expensive"))

        assertEquals(
            listOf(
                "Elmelin plan loaded" to mapOf("user_id" to 7, "source" to "android", "screen_name" to "elmelin_success_screen"),
                "Elmelin stop confirmation" to mapOf("user_id" to 7, "source" to "android", "from" to "elmelin_detail", "stop_reasons" to "too_expensive"),
            ),
            sink.events,
        )
    }
}
