/*
 * Adapter delegate for quick-reply rows. It claims only QuickReplyItem entries, inflates the
 * quick-reply layout into a holder, and on bind renders the item's options together with a click
 * handler that forwards the chosen option model to onReplyActionSelected.
 */
package app.messagelog

import zendesk.adapter.TypedAdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.conversation.QuickReplyContent.QuickReplyOptionModel
import messagingui.MessagingLogItem
import messagingui.MessagingTheme
import zendesk.messaging.R
import zendesk.ui.android.conversation.quickreply.QuickReplyView

class QuickReplyDelegate : TypedAdapterDelegate<MessagingLogItem>() {

    /**
     * The theme's colors are copied in at creation, so a theme change reaches only holders created
     * after it.
     */
    class QuickReplyViewHolder(itemView: View, val backgroundColor: Int, val textColor: Int) : RecyclerView.ViewHolder(itemView) {
        val quickReplyView = itemView.findViewById<QuickReplyView>(R.id.zma_quick_reply)
    }

    /**
     * Read on every bind, so it must be set before the first item is bound, or reading it throws.
     */
    lateinit var onReplyActionSelected: (QuickReplyOptionModel) -> Unit
    /**
     * Read in onCreateViewHolder, so it must be set before any holder is created.
     */
    lateinit var messagingTheme: MessagingTheme

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.zma_view_message_log_entry_quick_reply, parent, false)

        return QuickReplyViewHolder(itemView = view, backgroundColor = messagingTheme.quickReplyBackgroundColor, textColor = messagingTheme.quickReplyTextColor)
    }

    override fun isForItem(item: MessagingLogItem, items: MutableList<MessagingLogItem>): Boolean {
        return item is MessagingLogItem.QuickReplyItem
    }

    override fun onBindItem(item: MessagingLogItem, holder: RecyclerView.ViewHolder, payloads: MutableList<out Any>) {
        // These casts rely on isForItem and onCreateViewHolder; a mismatched item or holder throws
        // ClassCastException.
        item as MessagingLogItem.QuickReplyItem
        holder as QuickReplyViewHolder

        holder.quickReplyView.render(
            renderingUpdate = QuickReplyRenderingUpdate(
                item = item,
                holder = holder,
                onReplyActionSelected = onReplyActionSelected,
            )
        )
    }
}
