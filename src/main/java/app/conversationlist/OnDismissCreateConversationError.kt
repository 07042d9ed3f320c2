/*
 * Callback that moves the conversations list view model to EmptyState when invoked;
 * RenderingUpdater installs it as the create-conversation handler.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class OnDismissCreateConversationError(val activity: ConversationsListActivity) : () -> Unit
{
    override fun invoke()
    {
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.EmptyState)
    }
}
