package session.analytics

import analytics4.EventSink
import android.location.Location
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SetPasswordTrackerTest {
    private class RecordingSink : EventSink {
        val events = mutableListOf<Pair<String, Map<String, Any>>>()
        override fun logEvent(eventName: String, params: Map<String, Any>) { events += eventName to params }
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    // Each password click goes to CleverTap under the screen it was made on.
    @Test
    fun clicksAreLoggedWithTheirScreen() = runBlocking {
        val sink = RecordingSink()
        val tracker = SetPasswordTracker(sink)

        tracker.execute(SetPasswordTracker.ScreenAction.SetPasswordEnterClicked)
        tracker.execute(SetPasswordTracker.ScreenAction.ForgetPasswordClicked)

        assertEquals(
            listOf(
                "Enter clicked" to mapOf("screen_name" to "set_password_screen"),
                "Set password clicked" to mapOf("screen_name" to "forget_password_screen"),
            ),
            sink.events,
        )
    }
}
