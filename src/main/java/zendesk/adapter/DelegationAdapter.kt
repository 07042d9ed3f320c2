/*
 * Fits a diffed list into RecyclerView by asking the delegates manager which delegate claims each
 * position, and using that delegate's key as the view type. The same key later picks the delegate
 * that creates the holder. Binding goes to the manager together with the current list, so a
 * delegate must stay registered under that key from the type lookup through to binding.
 */
package zendesk.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import logging.Logger

internal open class DelegationAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val delegatesManager: AdapterDelegatesManager<List<T>>
) : ListAdapter<T, ViewHolder>(diffCallback) {

    /**
     * SparseArrayCompat keeps its keys sorted, so this index scan tries delegates in ascending key
     * order and the first match wins. If no delegate matches, 0 is returned.
     */
    override fun getItemViewType(position: Int): Int = delegatesManager.run {
        val items = currentList

        (0 until delegates.size()).firstNotNullOfOrNull { index ->
            delegates.valueAt(index)?.let { delegate ->
                if (delegate.isForViewType(position, items)) {
                    delegates.keyAt(index)
                } else null
            }
        } ?: run {
            // No delegate handles the item at this position
            items[position].toString()
            Logger.level
            0
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val items = currentList
        delegatesManager.onBindViewHolder(items, position, holder, payloads = null)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val items = currentList
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return delegatesManager.run {
            // An unregistered view type, such as the fallback 0 when nothing sits under key 0,
            // gets an empty FrameLayout holder, which the manager then leaves unbound.
            delegates[viewType]?.onCreateViewHolder(parent)
                ?: AdapterDelegatesManager.FallbackViewHolder(FrameLayout(parent.context))
        }
    }
}
