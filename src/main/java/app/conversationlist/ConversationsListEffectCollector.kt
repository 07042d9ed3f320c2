/*
 * Reacts to navigation targets from the view model. The list target requests notification
 * permission on API 33 and above and collects the outcome with a NotificationPermissionCollector.
 * A conversation target opens that conversation by its id.
 */
package app.conversationlist

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

internal class ConversationsListEffectCollector(
        private val activity: ConversationsListActivity
) : FlowCollector<NavigationTarget> {
    override suspend fun emit(target: NavigationTarget) {
        when (target) {
            is NavigationTarget.ConversationsList -> {
                // Below API 33 this list is empty, so no permission request is made.
                val permissions =
                    if (Build.VERSION.SDK_INT >= 33)
                        listOf("android.permission.POST_NOTIFICATIONS")
                    else emptyList()
                if (permissions.isNotEmpty()) {
                    val runtimePermission = activity.runtimePermission
                    runtimePermission.requestPermissions(permissions)
                        .collect(NotificationPermissionCollector(activity))
                }
            }

            is NavigationTarget.ConversationScreen -> {
                val conversationId = target.conversationId

                activity.openConversation(conversationId)
            }
        }
    }

}
