/*
 * Turns one screen state update into a new rendering of the conversations list. invoke starts a
 * fresh builder, takes the state from the current rendering and merges the update into it through
 * stateCopy, then attaches callbacks that each route back into the activity or its view model.
 */
package app.conversationlist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class RenderingUpdater(val stateUpdate: ConversationsListScreenState, val activity: ConversationsListActivity) : (ConversationsListScreenRendering) -> ConversationsListScreenRendering
{
    override fun invoke(currentRendering: ConversationsListScreenRendering): ConversationsListScreenRendering
    {
        val updatedRendering = ConversationsListScreenRendering.Builder()
        with(updatedRendering)
        {
            // Each handler copied here is reassigned further down, so the returned rendering
            // carries this class's handlers rather than those of the current rendering.
            onButtonClicked = currentRendering.onButtonClicked
            onRetryClicked = currentRendering.onRetryClicked
            onListItemClicked = currentRendering.onListItemClicked
            onBannerDismissed = currentRendering.onBannerDismissed
            onRetryItemClicked = currentRendering.onRetryItemClicked
            onLastItemScrolled = currentRendering.onLastItemScrolled
            onCreateConversationClicked = currentRendering.onCreateConversationClicked

            state = currentRendering.state
            // The update is applied on top of the current rendering's state, not a default one, so
            // the state assignment above has to come first.
            state = stateUpdate.stateCopy(state)

            onButtonClicked = ::onGoToMessagesViewClicked
            onRetryClicked = afterOnRetryClicked
            onListItemClicked = OnListItemClick(activity)
            onBannerDismissed = OnFirstActionClick(activity)
            onRetryItemClicked = OnConversationItemAction(activity)
            onLastItemScrolled = OnStartPaging(activity)
            onCreateConversationClicked = OnDismissCreateConversationError(activity)
            onErrorDismissed = OnEvent(activity)
        }
        return ConversationsListScreenRendering(updatedRendering)
    }


    private fun onGoToMessagesViewClicked()
    {
        activity.onGoToMessagingScreenClicked()
    }

    // Retry dispatches ContentState to the view model before finishing the activity.
    private val afterOnRetryClicked =
        {
            activity.conversationsListScreenViewModel.dispatchAction(ScreenState.ContentState)
            activity.finish()
        }
}
