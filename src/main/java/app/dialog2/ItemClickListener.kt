/*
 * Stores the clicked string as the SelectionAdapter's selection, refreshes every row, then passes
 * the row position to onSelected.
 */
package app.dialog2

import android.view.View

class ItemClickListener(private val adapter: SelectionAdapter, private val item: String, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedItem = item
        adapter.notifyDataSetChanged()
        adapter.listener?.onSelected(position)
    }
}
