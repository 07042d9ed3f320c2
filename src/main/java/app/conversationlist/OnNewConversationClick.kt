/*
 * Callback bound to the compose version of the list activity, which dispatches LoadingState to
 * that activity's view model when invoked.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity

class OnNewConversationClick(val activity: ConversationsListComposeActivity) :
    () -> Unit
{
    override fun invoke()
    {
        activity.conversationsListScreenViewModel.dispatchAction(ScreenState.LoadingState)
    }
}
