/*
 * For each emitted screen state, asks the activity's list screen to render again through a
 * RenderingUpdater that carries that state, so each state change produces a new rendering.
 */
package app.conversationlist

import kotlinx.coroutines.flow.FlowCollector
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

// this is rendering the changes/updates
class RenderingCollector<T>(val activity: ConversationsListActivity) : FlowCollector<ConversationsListScreenState>
{
    override suspend fun emit(stateUpdate: ConversationsListScreenState)
    {
        activity.conversationListScreen.render(RenderingUpdater(stateUpdate, activity))
    }
}
