/*
 * Produces a new conversation form rendering by copying the current one into a builder and filling
 * each callback slot with a handler from ConversationScreenCallbacks. Many handlers come from
 * factories bound to the store and to the conversation id. That id is read from the previous
 * screen state and is null when that state has no conversation. It is passed to the factories as
 * it is. After the callbacks are set, the copied display configuration is run through a
 * StateUpdateLambda built from the callbacks and the previous state, and the builder then produces
 * the result.
 */
package app.conversation.screen

import app.conversation.screen.ConversationScreenState
import app.location.ui.StateUpdateLambda
import app.conversation.screen.ConversationScreenActionLambda
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCallbacks
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenStore
import zendesk.messaging.android.internal.conversationscreen.PostbackFailedDismissListener

class ScreenRenderingFactory(
    private val previousState: ConversationScreenState,
    private val props: ConversationScreenCallbacks,
    private val conversationId: ConversationScreenStore
) {
    operator fun invoke(
        currentRendering: ConversationFormConfig
    ): ConversationFormConfig {
        val conversation = previousState.conversation
        // A null id is not rejected here; each factory receives it as is.
        val id: String? = conversation?.id

        val rendering = currentRendering.toBuilder().apply {

            onIndexSelected = props.onSendButtonClickedFactory(conversationId, id)
            onTextChange = props.onAttachButtonClicked
            onRetry = ConversationScreenActionLambda(0, props, id)
            onEvent = props.onFailedMessageClickedFactory(conversationId, id)
            onScrollToBottom = props.onRetryConnectionClickedFactory(conversationId)
            onFieldUpdate = props.onReplyActionSelectedFactory(conversationId, id)
            strings = props.uriHandler
            imageLoader = props.webViewUriHandler
            onLinkClick = props.onCarouselAction
            onOptionsChange = props.onFormCompletedFactory(conversationId, id)
            onToggle = props.onFormFocusChangedFactory(conversationId)
            onFieldChanged = props.onFormDisplayedFieldsChangedFactory(id)
            onDismiss = props.onTypingFactory(id)
            onInputSubmit = props.onDeniedPermissionActionClicked
            onPrimaryAction = props.onDeniedPermissionDismissed
            onMessageChange = props.onMessageComposerTextChangedFactory(conversationId, id)
            // onNumberChange and onRatingChange both come from the same factory called with
            // identical arguments.
            onNumberChange = props.onLoadMoreMessagesFactory(conversationId, id)
            onRatingChange = props.onLoadMoreMessagesFactory(conversationId, id)
            onSecondaryAction = props.onSecondaryAction
            onCancel = props.onSeeLatestClickedListener
            onClose = props.onSendPostbackMessage
            onSubmit = props.onCopyTextAction
            // This handler is bound only to the store, not to the conversation id.
            onKeyValueChange =
                PostbackFailedDismissListener(conversationId)
            onSelected = props.onFileAttachmentClicked
        }

        return rendering.apply {
            // The input is the displayConfig already copied from currentRendering, so the new
            // value is derived from it rather than built from scratch.
            displayConfig = StateUpdateLambda(1, props, previousState)
                .invoke(displayConfig)
        }.build()
    }
}
