/*
 * Checks the help screen's view model over a stub HelpTopicsState and a real HelpActionHandler.
 * The handler logs into a RecordingEventSink for the session user 42. Each click is sent through
 * handleIntent and produces a one-shot effect that effectOf takes, and the sink's event list is
 * compared at the end.
 */
package com.alvitec.android.help.main

import app.content.models.UserDetail
import app.help2.HelpActionHandler
import com.alvitec.android.help.api.model.HelpTopic
import help.topics.HelpTopicsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink
import testsupport.session

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpViewModelTest {
    private val topic = HelpTopic("Donasi", "https://cdn.example/donasi.png", "https://help.example/donasi")
    private val sink = RecordingEventSink()
    /**
     * The stub returns one topic and reports itself loaded, which is what the expected enableChat
     * = true rests on.
     */
    private val topics = object : HelpTopicsState {
        override fun getTopics() = listOf(topic)
        override fun isLoaded() = true
    }
    private val viewModel = HelpViewModel(topics, HelpActionHandler(sink, session { UserDetail.empty().copy(id = 42) }))

    /**
     * Takes the effect left by this event and consumes it, so each call sees only its own event's
     * effect. It returns null if no effect is present.
     */
    private fun effectOf(event: HelpViewEvent): HelpEffect? {
        viewModel.handleIntent(event)
        return viewModel.effects.value?.takeOnce()
    }

    // Opening the screen shows the configured topics, and the chat entry once the config is loaded.
    @Test
    fun openingTheScreenLoadsTopicsAndChat() {
        viewModel.handleIntent(HelpViewEvent.OnViewCreated)

        // The state is read from stateLiveData straight after handleIntent, without idling the
        // main looper.
        assertEquals(HelpViewModel.State(enableChat = true, listTopics = listOf(topic)), viewModel.stateLiveData.value)
    }

    // Each contact entry leads to its page and is logged for the signed-in user; a topic opens its
    // own link and is logged under its title.
    @Test
    fun contactEntriesRouteAndTrack() {
        assertEquals(HelpEffect.GoToChatPage, effectOf(HelpViewEvent.ChatClicked))
        assertEquals(HelpEffect.GoToHelpFormPage, effectOf(HelpViewEvent.HelpFormClicked))
        assertEquals(HelpEffect.GoToTopic(topic.linkUrl), effectOf(HelpViewEvent.TopicListClicked(topic.title, topic.linkUrl)))
        assertEquals(HelpEffect.CallSupport, effectOf(HelpViewEvent.CallSupportClicked))

        // Four clicks give three events: CallSupportClicked sends its effect but logs nothing. The
        // topic event carries the topic's title, not its link.
        assertEquals(
            listOf(
                "Reach us clicked" to mapOf("user_id" to 42, "button" to "chat bot"),
                "Reach us clicked" to mapOf("user_id" to 42, "button" to "hubungi email"),
                "Article bantuan tiles selected" to mapOf("user_id" to 42, "screen_name" to "halaman bantuan", "tiles selected" to "Donasi"),
            ),
            sink.events,
        )
    }
}
