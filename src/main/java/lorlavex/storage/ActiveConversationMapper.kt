/*
 * Builds the updater block for an active-conversation result: it emits a campaign UI event, maps
 * the result's field to conversation-updated events, and then emits a webview action if the
 * message content offers an available one.
 */
package lorlavex.storage

import app.conversation.MessageContent
import app.conversation.QuickReplyContent
import app.conversation.findWebviewAction

/**
 * Emission order is fixed: UI event, field mapping, then webview action.
 */
internal fun futureListenerMapper(
    source: UserResult.ActiveConversation
): (ChoiceFieldStateUpdater.() -> Unit) = {
    emit(CampaignUiEvent(source))
    map(source.field, ConversationDtoFactoryAlt)
    val content = source.message.content
        
    val webviewAction = when (content) {
        is MessageContent.TextContent -> 
            content.quickReplies?.findWebviewAction()
        
        is MessageContent.ListContent -> 
            content.quickReplies?.findWebviewAction()
        
        // The last available webview action across all carousel items wins
        is MessageContent.CarouselContent -> 
            content.items.flatMap { item -> item.actions }
                .lastOrNull { it is QuickReplyContent.WebviewContent && it.isAvailable }
        
        else -> null
    } as QuickReplyContent.WebviewContent?
    
    webviewAction?.let {  emit(WebviewContentAction(it, source)) }
}
