/*
 * Handles an action on a single conversation row by pushing state changes into the list view
 * model.
 */
package app.conversationlist

import app.conversationentry.ConversationEntry
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class OnConversationItemAction(val activity: ConversationsListActivity) : (ConversationEntry.ConversationAction) -> Unit
{
    override fun invoke(it: ConversationEntry.ConversationAction)
    {
        // The action argument is not read, and the view model receives ContentState and then
        // ErrorState, in that order.
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.ContentState)
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.ErrorState)
    }
}
