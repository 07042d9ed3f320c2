/*
 * Builds the content of a new-conversation button row as a composable lambda, which reads the
 * button label from string resources through the current Android context and draws it in the given
 * color.
 */
package app.conversationlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import zendesk.messaging.R

fun newConversationButton(textColor: Color): @Composable RowScope.() -> Unit =
    {
        val context = LocalContext.current
        Text(
            text =
                context.getString(
                    R.string.zma_new_conversation_button
                ),
            color = textColor
        )
    }
