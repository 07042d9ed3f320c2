/*
 * Binds typing indicator items into the same message container layout used for message entries.
 * The host must assign messagingTheme before holders are created. Each bind hides the label and
 * receipt, replaces the content with a freshly inflated and themed typing indicator cell, and
 * passes the item's text to the avatar view as its uri.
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
import app.typingindicator.TypingIndicatorCellRendering
import app.typingindicator.TypingIndicatorCellView
import app.typingindicator.TypingIndicatorInitialUpdate
import zendesk.messaging.R
import zendesk.ui.android.R as UiR
import zendesk.ui.android.conversation.avatar.AvatarImageView
import zendesk.ui.android.conversation.receipt.MessageReceiptView

internal class TypingIndicatorDelegate :
    TypedAdapterDelegate<MessagingLogItem, MessagingLogItem.TypingIndicatorItem, TypingIndicatorDelegate.TypingIndicatorViewHolder>() {

    // configuration state
    lateinit var messagingTheme: MessagingTheme

    /**
     * Reads messagingTheme, so this throws UninitializedPropertyAccessException if the property
     * was never assigned.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TypingIndicatorViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.zma_view_message_log_entry_message_container, parent, false)
            .let { TypingIndicatorViewHolder(it, messagingTheme) }
    }

    override fun isForViewType(item: MessagingLogItem, items: List<MessagingLogItem>) = item is MessagingLogItem.TypingIndicatorItem

    override fun onBindItem(item: MessagingLogItem.TypingIndicatorItem, holder: TypingIndicatorViewHolder, payloads: List<Any>) {
        val ti = item
        val th = holder

        // Hidden on each bind; nothing later in this method makes them visible again.
        th.messageReceipt.visibility = View.GONE
        th.messageLabel.visibility = View.GONE

        // Holders are recycled, so an earlier cell is cleared before the new one is added.
        th.messageContent.removeAllViews()

        val context = th.messageContent.context
        // set up the cell with its style and layout, then apply the theme colors
        val cellView = TypingIndicatorCellView(context, null, 0, 0).apply {
            rendering = TypingIndicatorCellRendering()
            // With force set to false, attributes the theme already defines keep their values;
            // this runs before inflation so the inflated children see the overlay.
            context.theme.applyStyle(UiR.style.ThemeOverlay_ZendeskComponents_TypingIndicatorCellStyle, false)
            View.inflate(context, UiR.layout.zuia_view_typing_indicator_cell, this)

            // TypingIndicatorRenderingUpdate copies the state of the rendering it is given, so the
            // initial update runs first and the theme colors are layered on top.
            render(TypingIndicatorInitialUpdate)
            render(TypingIndicatorRenderingUpdate(th.messagingTheme))

        }

        th.messageContent.addView(cellView)
        // The width switches to wrap content so the container fits the indicator; requestLayout
        // makes the change take effect.
        th.messageContent.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        th.messageContent.requestLayout()

        val avatar = th.avatarView
        avatar.b(
            AvatarRenderingUpdate(
                ti.text,
                th
            ))
        // Set explicitly on each bind so the avatar shows whatever visibility the holder had
        // before.
        avatar.visibility = View.VISIBLE
    }

    /**
     * A ViewHolder for the typing indicator
     */
    class TypingIndicatorViewHolder(itemView: View, messagingTheme: MessagingTheme) : RecyclerView.ViewHolder(itemView) {
        val messagingTheme: MessagingTheme = messagingTheme
        val messageLabel: TextView = itemView.findViewById(R.id.zma_message_label)
        val avatarView: AvatarImageView = itemView.findViewById(R.id.zma_avatar_view)
        val messageContent: LinearLayout = itemView.findViewById(R.id.zma_message_content)
        val messageReceipt: MessageReceiptView = itemView.findViewById(R.id.zma_message_receipt)
    }
}
