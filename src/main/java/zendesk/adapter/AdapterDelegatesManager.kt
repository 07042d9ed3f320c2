/*
 * Keeps delegates keyed by view type and hands the binding of a RecyclerView holder to the
 * delegate registered under that holder's view type. When no payloads are given, one shared empty
 * list is passed instead.
 */
package zendesk.adapter

import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import logging.Logger

internal class AdapterDelegatesManager<T> {
    /**
     * Keys are view type ints, and getItemViewType in the adapter returns these same keys.
     */
    var delegates: SparseArrayCompat<AdapterDelegate<T>> = SparseArrayCompat()

    fun onBindViewHolder(
        items: T,
        position: Int,
        holder: ViewHolder,
        payloads: List<Any>?
    ) {
        // Without a delegate for the view type nothing is bound
        delegates[holder.itemViewType]?.onBindViewHolder(items, position, holder, payloads ?: EMPTY_LIST)
            ?: Logger.level
    }

    internal class FallbackViewHolder(view: View) : ViewHolder(view)

    private companion object {
        val EMPTY_LIST = emptyList<Any>()
    }
}
