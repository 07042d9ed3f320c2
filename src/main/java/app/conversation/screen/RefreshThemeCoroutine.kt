/*
 * Recomputes the theme from the activity's messaging settings and its light and dark user colors,
 * then hands the result to viewModel.o.
 */
package app.conversation.screen

import theme.selectTheme
import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity

internal class RefreshThemeCoroutine(
    val activity: ConversationComposeActivity,
) {
    suspend fun invokeSuspend(
      
) {
        val viewModel = activity.l1()
        val messagingSettings = activity.z
        val userLightColors = activity.B
        val userDarkColors = activity.A
        val appliedTheme = selectTheme(activity, messagingSettings, userLightColors, userDarkColors)
        viewModel.o(appliedTheme)
    }
}
