/*
 * Resets the activity's conversation screen through its reset handler, passing in that handler's
 * own current screen state. It does nothing when no handler is set.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ResetConversationScreenJob(
    private val activity: ConversationActivity
) {

    suspend fun run() {
        activity.resetHandler?.let { it.reset(it.screenState) }
    }
}
