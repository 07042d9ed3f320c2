/*
 * Produces a coroutine body that picks a theme from the activity's messaging settings and user
 * light and dark colors, then applies that theme to the list view model.
 */
package app.conversationlist

import app.messaging.theme.selectTheme
import kotlinx.coroutines.CoroutineScope
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity

fun refreshTheme(activity: ConversationsListComposeActivity): suspend CoroutineScope.() -> Unit =
    {
        activity.conversationsListScreenViewModel.applyTheme(
            selectTheme(activity, activity.messagingSettings, activity.userLightColors, activity.userDarkColors)
        )
    }
