/*
 * Builds an m_2 from a z_2 store and an id, passing them to the constructor in reverse order.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.m_2
import zendesk.messaging.android.internal.conversationscreen.z_2

internal object ConversationHeaderFactory : (z_2, String) -> Any {
    override fun invoke(store: z_2, id: String): m_2 = m_2(id, store)
}
