/*
 * Adapter delegate for the load-more row of the message log. It claims only LoadMoreItem entries,
 * inflates the load-more layout into a holder, and on bind passes the view a rendering update
 * built from that holder and item.
 */
package app.messagelog

import zendesk.adapter.TypedAdapterDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import messagingui.MessagingLogItem
import zendesk.messaging.R
import zendesk.ui.android.common.loadmore.LoadMoreView

class LoadMoreDelegate : TypedAdapterDelegate<MessagingLogItem>() {
    /**
     * Read when each holder is created, so it must be set before the adapter creates views; later
     * changes do not reach existing holders.
     */
    var onRetryClicked: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.zma_view_message_log_entry_message_load_more, parent, false)
        return LoadMoreViewHolder(view, onRetryClicked, parent.context)
    }

    override fun isForItem(item: MessagingLogItem, items: MutableList<MessagingLogItem>): Boolean {
        return item is MessagingLogItem.LoadMoreItem
    }

    override fun onBindItem(item: MessagingLogItem, holder: RecyclerView.ViewHolder, payloads: MutableList<out Any>) {
        // These casts rely on isForItem and onCreateViewHolder; any other item or holder type
        // throws ClassCastException.
        item as MessagingLogItem.LoadMoreItem
        holder as LoadMoreViewHolder
        holder.loadMoreView.render(LoadMoreRenderingUpdate(holder, item))
    }

    class LoadMoreViewHolder(itemView: View, val onRetry: (() -> Unit)?, context: Context) : RecyclerView.ViewHolder(itemView) {
        val loadMoreView = itemView.findViewById<LoadMoreView>(R.id.zma_messages_load_more)
    }
}
