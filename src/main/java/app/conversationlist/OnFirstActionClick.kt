/*
 * Callback that dispatches DismissedState to the list view model; RenderingUpdater installs it as
 * the banner-dismissed handler.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class OnFirstActionClick(val activity: ConversationsListActivity) : () -> Unit
{
    override fun invoke()
    {
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.DismissedState)
    }
}
