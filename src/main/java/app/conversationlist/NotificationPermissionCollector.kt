/*
 * Watches runtime permission state updates and notifies the list activity when the notification
 * permission appears among them.
 */
package app.conversationlist

import android.Manifest
import android.os.Build
import app.permissions.RuntimePermissionState
import kotlinx.coroutines.flow.FlowCollector
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class NotificationPermissionCollector<T>(val activity: ConversationsListActivity) :
    FlowCollector<List<RuntimePermissionState>>
{
    override suspend fun emit(permissions: List<RuntimePermissionState>)
    {
        // The permission looked for is POST_NOTIFICATIONS only on Android 13 (TIRAMISU) and later.
        // On older versions the lookup key is null, and the equality check below then rejects any
        // match.
        val notificationPermissionObserved = permissions.firstOrNull {
            it.permission ==
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS)
            else emptyList()).firstOrNull()
        }
        if (notificationPermissionObserved?.permission == Manifest.permission.POST_NOTIFICATIONS)
        {
            activity.E.onNotificationPermissionResult()
        }
    }
}
