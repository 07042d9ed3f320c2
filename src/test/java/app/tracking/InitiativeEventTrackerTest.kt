package app.tracking

import analytics4.EventSink
import android.location.Location
import android.os.Bundle
import app.content.models.UserDetail
import app.user.repository.PaymentRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class InitiativeEventTrackerTest {
    private class RecordingSink : EventSink {
        val events = mutableListOf<Pair<String, Map<String, Any>>>()
        override fun logEvent(eventName: String, params: Map<String, Any>) { events += eventName to params }
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    // The user id is read from the session when the event is logged, not when it is created.
    @Test
    fun selectionCarriesTheCurrentUser() {
        var user = UserDetail.empty().copy(id = 1)
        val session = Proxy.newProxyInstance(PaymentRepository::class.java.classLoader, arrayOf(PaymentRepository::class.java)) { _, method, _ ->
            if (method.name == "getSession") user else null
        } as PaymentRepository
        val sink = RecordingSink()
        val tracker = InitiativeEventTracker(sink, session)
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
