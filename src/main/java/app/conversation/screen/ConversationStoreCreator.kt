/*
 * Wraps a z_2 store in a new n_2; the function type exposes the result only as Any.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.n_2
import zendesk.messaging.android.internal.conversationscreen.z_2

internal object ConversationStoreCreator : (z_2) -> Any {
    override fun invoke(store: z_2): n_2 = n_2(store)
}
