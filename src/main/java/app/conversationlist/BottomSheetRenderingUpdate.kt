/*
 * Builds the conversations-list bottom sheet by copying the incoming options and filling in alert
 * text and theme colors read from the screen view's current rendering. The sheet is shown only
 * while that rendering's create-conversation state is FAILED, and its action click is routed back
 * to the view.
 */
package app.conversationlist

import android.content.Context
import conversation.bottomsheet.BottomSheetOptions
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

class BottomSheetRenderingUpdate(
    private val context: Context,
    private val conversationsListView: ConversationsListScreenView,
) : RenderingUpdate<BottomSheetOptions> {
    override fun invoke(bottomSheetRendering: BottomSheetOptions): BottomSheetOptions {
        return bottomSheetRendering.copy {
            // The lambda reads the view when the action is clicked, not when the rendering is
            // built.
            onActionClick = { conversationsListView.onBottomSheetActionClicked() }
            // showBottomSheet is recomputed on every invoke, so once the state leaves FAILED the
            // next update hides the sheet again.
            state = state.copy(
                messageText = context.getString(R.string.zma_new_conversation_error_alert),
                actionText =
                context.getString(R.string.zma_new_conversation_error_alert_dismiss_button),
                showBottomSheet =
                conversationsListView.rendering.state.createConversationState
                        == CreateConversationState.FAILED,
                backgroundColor = conversationsListView.rendering.state.messagingTheme.alertBackgroundColor,
                messageTextColor = conversationsListView.rendering.state.messagingTheme.onAlertColor,
                actionTextColor = conversationsListView.rendering.state.messagingTheme.onAlertColor,
            )
        }
    }
}
