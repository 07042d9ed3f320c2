package app.inbox.ui

import android.app.Application
import app.inbox.analytics.InboxAnalyticsTracker
import app.inbox3.InboxItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelTest {
    private fun message(id: String, tag: String) = InboxItem(id, "Title", "Body", false, "", 0L, "charityapp://home", tag)

    // The message tab types each CleverTap message by its tag, whatever its case (an unknown tag is
    // OTHER but keeps its tag), then reports the load; a tapped message is logged with id and tag.
    @Test
    fun messagesAreTypedByTagAndClicksAreLogged() {
        val sink = RecordingEventSink()
        val viewModel = InboxViewModel(InboxAnalyticsTracker(sink, sink))

        viewModel.handleIntent(InboxViewModel.InboxIntent.NotifUpdated(listOf(
            message("a", "Medal"), message("b", "calendar"), message("c", "promo"),
        )))
        val list = viewModel.state.notifList!!
        assertEquals(listOf(InboxNotifData.Type.MEDAL, InboxNotifData.Type.CALENDAR, InboxNotifData.Type.OTHER), list.map { it.type })
        assertEquals("promo", list[2].tag)
        assertEquals(false, viewModel.state.showLoading)
        assertEquals(InboxViewModel.ViewEffect.LoadCompleted, viewModel.effects.value?.takeOnce())

        viewModel.handleIntent(InboxViewModel.InboxIntent.TrackInboxClick("c", "promo"))
        assertEquals("Inbox clicked" to mapOf("clevertap_message_id" to "c", "tag_type" to "promo"), sink.events.single())
    }
}
