/*
 * Adapts the list-based delegate checks to single items: each one casts the items to a list and
 * passes the element at the given position to the typed hooks.
 */
package zendesk.adapter

import androidx.recyclerview.widget.RecyclerView

internal abstract class TypedAdapterDelegate<I : T, T : Any, VH : RecyclerView.ViewHolder> :
    AdapterDelegate<T>() {

    abstract fun isForItem(item: T, items: List<T>): Boolean

    abstract fun onBindItem(item: I, holder: VH, payloads: List<Any>)

    @Suppress("UNCHECKED_CAST")
    final override fun isForViewType(position: Int, items: T): Boolean {
        val list = items as List<T>
        return isForItem(list[position], list)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        items as List<I>
        // These casts are unchecked, so isForItem must accept only items of type I, and the holder
        // must come from this delegate's own view type.
        onBindItem(items[position], holder as VH, payloads)
    }
}
