/*
 * Dispatches a message action to the presenter it was built with. Links go to presenter.e as a
 * carousel deep link, postbacks run as a coroutine on presenter.h, and web views open through
 * presenter.f. Any other action is ignored.
 */
package app.conversation.screen

import actions.MessageAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messaging.setup.DeepLinkType
import zendesk.messaging.android.internal.conversationscreen.h_2
import zendesk.messaging.android.internal.conversationscreen.u_2

internal class ConversationActionHandler(
    val presenter: h_2,
) : (MessageAction) -> Unit {
    override fun invoke(action: MessageAction): Unit {
        when (action) {
            is MessageAction.Link -> {
                presenter.e.a(action.uri, DeepLinkType.CAROUSEL)
            }
            is MessageAction.Postback -> {
                // coroutine body that handles the postback on the presenter's scope
                val block = u_2(presenter, action.id, action.text, null) as suspend CoroutineScope.() -> Unit
                // launch returns at once, so invoke never waits for the postback to finish.
                presenter.h.launch(block = block)
            }
            is MessageAction.WebView -> {
                presenter.f.open(action.url, action.fallback)
            }
            else -> Unit
        }
    }
}
