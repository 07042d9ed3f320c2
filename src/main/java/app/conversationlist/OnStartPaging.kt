/*
 * Callback for scrolling to the last list item, which dispatches ErrorState to the list view
 * model; RenderingUpdater installs it as the last-item handler.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class OnStartPaging(val activity: ConversationsListActivity) : () -> Unit
{
    override fun invoke()
    {
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.ErrorState)
    }
}
