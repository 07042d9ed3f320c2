/*
 * Each invocation dispatches the LoadingState action to the view model that the activity holds.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

internal class ConversationsListViewModelCaller(
    private val activity: ConversationsListActivity
){
    internal operator fun invoke() {
        activity.conversationsListScreenViewModel.dispatchAction(ConversationsListScreenAction.LoadingState)
    }
}
