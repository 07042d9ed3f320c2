/*
 * Row-click callback that passes the tapped entry's conversation id to the activity's l1 method;
 * RenderingUpdater installs it for list items.
 */
package app.conversationlist

import app.conversationentry.ConversationEntry
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class OnListItemClick(val activity: ConversationsListActivity) : (ConversationEntry.ConversationItem) -> Unit
{
    override fun invoke(entry: ConversationEntry.ConversationItem)
    {
        activity.l1(entry.conversationId)
    }
}
