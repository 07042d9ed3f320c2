/*
 * Binds text items of the message log into a shared message container layout for a RecyclerView
 * adapter. The host assigns the theme and callback properties first; onCreateViewHolder inflates
 * the container and caches its child views in MessageViewHolder. onBindItem captures the
 * callbacks, passes avatar and label data to AccountResources, and rebuilds the content area with
 * one TextCellView for text or typing content. It then binds the receipt and the long-click
 * listener. Content cells are recreated on every bind, while the holder's own views are reused
 * across items.
 */
package app.messagelog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zendesk.adapter.TypedAdapterDelegate
import app.conversation.MessagingLogItem
import app.conversation.MessagingTheme
import app.messaging2.UriHandler
import app.handler.WebViewUriHandler
import app.conversation.Message
import app.conversation.MessageContent
import app.conversation.MessageStatus
import zendesk.messaging.R
import zendesk.ui.android.conversation.avatar.AvatarImageView
import zendesk.ui.android.conversation.receipt.MessageReceiptView
import zendesk.ui.android.conversation.textcell.TextCellView

internal class MessageLogDelegate :
    TypedAdapterDelegate<MessagingLogItem, MessagingLogItem.TextItem, MessageLogDelegate.MessageViewHolder>() {

    // configuration state
    lateinit var onFailedMessageClicked: (Message) -> Unit
    /**
     * Each lateinit callback must be assigned before the first bind; reading one that was never
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var onUriClicked: UriHandler
    lateinit var onWebViewUriClicked: WebViewUriHandler
    /**
     * Read in onCreateViewHolder and handed to each holder, so a later change only reaches holders
     * created afterwards.
     */
    lateinit var messagingTheme: MessagingTheme
    lateinit var onCopyText: (String) -> Unit
    lateinit var onSendPostbackMessage: (String, String) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup): MessageViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.zma_view_message_log_entry_message_container,
            parent,
            false
        ).let { MessageViewHolder(it, messagingTheme) }
    }

    /**
     * Claims every TextItem; which content it holds is sorted out during binding.
     */
    override fun isForViewType(item: MessagingLogItem, items: List<MessagingLogItem>) = item is MessagingLogItem.TextItem

    override fun onBindItem(item: MessagingLogItem.TextItem, holder: MessageViewHolder, payloads: List<Any>) {
        // event listeners
        val failedMessageClick = onFailedMessageClicked
        // Callbacks are captured into locals here, so the handlers built below keep the values
        // current at bind time.
        val uriClick = onUriClicked
        val webViewUriClick = onWebViewUriClicked
        val copy = onCopyText
        val sendPostback = onSendPostbackMessage

        // Bind text item data
        with(AccountResources) {
            // Avatar and label are bound from the item and the holder's theme before the content
            // area is rebuilt.
            bindAvatar(
                holder.avatarView,
                item.author,
                item.message.content,
                item.position,
                item.messageDirection,
                holder.messagingTheme
            )
            bindText(
                holder.messageLabel,
                item.text,
                item.message.content,
                holder.messagingTheme
            )
        }

        val messageContentAsText = item.message.content
        val theme = holder.messagingTheme

        with(holder.messageContent) {
            // The holder is reused across items, so cells from a previous bind must be removed or
            // they would stack up in the container.
            removeAllViews()
            // Only text and typing content get a cell; any other content leaves the container
            // empty.
            when (messageContentAsText) {
                is MessageContent.TextContent -> {
                    val textCell = TextCellView(context).apply {
                        // These wrappers adapt the delegate's callbacks into the forms
                        // TextCellRenderingUpdate takes, alongside the theme colors, the cell view
                        // and the holder.
                        val onTextCellLinkClicked = TextCellClickHandler(holder, item, failedMessageClick)
                        val onImageLink = UriClickHandler(uriClick)
                        val onGetText = StringCallbackAdapter(copy)
                        val onNavigate = MediaLoadCallback(webViewUriClick)
                        b(
                            TextCellRenderingUpdate(
                                item,
                                theme.onBackgroundColor,
                                theme.systemMessageColor,
                                theme.onActionColor,
                                theme.inboundMessageColor,
                                theme.actionColor,
                                theme.disabledColor,
                                this,
                                holder,
                                theme.onBackgroundColor,
                                theme.onBackgroundColor,
                                theme.onBackgroundColor,
                                theme.messageColor,
                                theme.onMessageColor,
                                theme.onInboundMessageColor,
                                theme.onBackgroundColor,
                                failedMessageClick,
                                onTextCellLinkClicked,
                                onImageLink,
                                uriClick,
                                onNavigate,
                                onGetText,
                                sendPostback
                            )
                        )

                    }
                    // Called after the cell is configured and before it is added, with the target
                    // container passed in.
                    AccountResources.bindContentLayout(
                        textCell,
                        messageContentAsText,
                        item.messageDirection,
                        holder.messageContent
                    )
                    addView(textCell)
                }
                is MessageContent.TypingContent -> {
                    val typingContent = TextCellView(context).apply {
                        b(
                            TypingCellRendering(
                                this,
                                theme.systemMessageColor,
                                theme.disabledColor,
                                item
                            )
                        )

                    }
                    AccountResources.bindContentLayout(
                        typingContent,
                        messageContentAsText,
                        item.messageDirection,
                        holder.messageContent
                    )
                    addView(typingContent)
                }
                else -> {}
            }
        }

        // True for any of the listed content types, and for any content at all when the status is
        // Failed; for example, unlisted content with a Sent status gives false.
        val showBubble = messageContentAsText is MessageContent.TextContent ||
                messageContentAsText is MessageContent.DataContent ||
                messageContentAsText is MessageContent.ButtonContent ||
                messageContentAsText is MessageContent.FileContent ||
                messageContentAsText is MessageContent.TypingContent ||
                item.message.status is MessageStatus.Failed

        // Only typing content sets this flag, which the receipt binding receives separately from
        // showBubble.
        val isTyping = messageContentAsText is MessageContent.TypingContent

        // The receipt receives time, direction, status and both flags computed above, along with
        // the content and the holder's theme.
        AccountResources.bindReceipt(
            holder.messageReceipt,
            item.time,
            item.messageDirection,
            item.status,
            showBubble,
            isTyping,
            messageContentAsText,
            holder.messagingTheme
        )

        with(holder.itemView) {
            // The long-click listener comes from the item, so it is rebound on every bind rather
            // than once per holder.
            AccountResources.bindItemView(this, item.onLongClick)
        }
    }

    /**
     * ViewHolder for this messages.
     */
    class MessageViewHolder(itemView: View, messagingTheme: MessagingTheme) : RecyclerView.ViewHolder(itemView) {
        /**
         * The theme is fixed at creation; the child views below are looked up once and reused on
         * each bind.
         */
        val messagingTheme: MessagingTheme = messagingTheme
        val messageLabel: TextView = itemView.findViewById(R.id.zma_message_label)
        val avatarView: AvatarImageView = itemView.findViewById(R.id.zma_avatar_view)

        val messageContent = itemView.findViewById<LinearLayout>(R.id.zma_message_content)

        val messageReceipt: MessageReceiptView = itemView.findViewById(R.id.zma_message_receipt)

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }
}
