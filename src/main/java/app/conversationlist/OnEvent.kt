/*
 * No-argument callback that dispatches RefreshState to the list view model; RenderingUpdater
 * installs it as the error-dismissed handler.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class OnEvent(val activity: ConversationsListActivity) : () -> Unit
{
    override fun invoke()
    {
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.RefreshState)
    }
}
