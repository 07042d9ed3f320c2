/*
 * Builds a k_2 from a z_2 store and an id, passing them to the constructor in reverse order.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.k_2
import zendesk.messaging.android.internal.conversationscreen.z_2

internal object ConversationKeyFactory : (z_2, String) -> Any {
    override fun invoke(store: z_2, id: String): k_2 = k_2(id, store)
}
