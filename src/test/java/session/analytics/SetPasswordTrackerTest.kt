/*
 * Checks that SetPasswordTracker sends each screen action to the sink in call order, with the
 * screen name as its only parameter.
 */
package session.analytics

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink

class SetPasswordTrackerTest {
    // Each password click goes to CleverTap under the screen it was made on.
    @Test
    fun clicksAreLoggedWithTheirScreen() = runBlocking {
        val sink = RecordingEventSink()
        val tracker = SetPasswordTracker(sink)

        tracker.execute(SetPasswordTracker.ScreenAction.SetPasswordEnterClicked)
        // Expected as "Set password clicked" on forget_password_screen, so only the screen name
        // tells this click apart.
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
