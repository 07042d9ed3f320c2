/*
 * Prepares an Intent that starts ConversationComposeActivity, carrying the channel key and, when
 * one is given, the conversation id.
 */
package app.conversation.screen

import android.content.Context
import android.content.Intent
import auth.ConversationCredentials
import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity

class ConversationIntentBuilder(context: Context, credentials: ConversationCredentials, conversationId: String?) {
    public val intent: Intent = Intent(context, ConversationComposeActivity::class.java).apply {
        ListDataProvider.setValue(this, "channelKey=" + credentials.channelKey)
        // A null conversationId leaves the extra out instead of storing a null.
        conversationId?.let { putExtra("CONVERSATION_ID", it) }
    }
}
