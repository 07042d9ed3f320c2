/*
 * Builds an Intent that opens ConversationActivity, carrying the channel key as a credentials
 * string and, when given, a conversation id extra.
 */
package app.conversation.screen

import android.content.Context
import android.content.Intent
import credentials.Credentials
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

class ConversationActivityIntent(
    context: Context,
    credentials: Credentials,
    conversationId: String?
) {

    val intent: Intent = Intent(
        context,
        ConversationActivity::class.java
    )

    init {
        intent.credentials = "channelKey=${credentials.channelKey}"
        // With a null id no extra is put, so the activity receives no CONVERSATION_ID.
        if (conversationId != null) {
            intent.putExtra("CONVERSATION_ID", conversationId)
        }
    }
}
