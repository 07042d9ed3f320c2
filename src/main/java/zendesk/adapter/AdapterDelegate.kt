package zendesk.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One view type of a [DelegationAdapter]: it tells whether it shows the item at a position of
 * [items], creates the holder for it and binds it.
 */
internal abstract class AdapterDelegate<T> {
    abstract fun isForViewType(position: Int, items: T): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    )
}
