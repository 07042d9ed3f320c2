package app.tracking

import app.content.models.UserDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink
import testsupport.session

class InitiativeEventTrackerTest {
    // The user id is read from the session when the event is logged, not when it is created.
    @Test
    fun selectionCarriesTheCurrentUser() {
        var user = UserDetail.empty().copy(id = 1)
        val sink = RecordingEventSink()
        val tracker = InitiativeEventTracker(sink, session { user })
        val event = InitiativeEventTracker.InitiativeEvent.InitiativeSelected("in-7", "pr-3")

        user = user.copy(id = 99)
        tracker.invoke(event)

        assertEquals(
            "initiative selected" to mapOf(
                "screen_name" to "campaign_page", "user_id" to 99, "source" to "android",
                "initiative_id" to "in-7", "project_id" to "pr-3",
            ),
            sink.events.single(),
        )
    }
}
