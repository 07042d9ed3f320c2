/*
 * Marks one row's string as the adapter's selection, redraws all rows so markers update, then
 * reports the row position.
 */
package app.dialog2

import android.view.View

class AdapterItemClickListener(private val adapter: SelectionDialogAdapter, private val item: String, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedItem = item
        adapter.notifyDataSetChanged()
        adapter.listener?.onItemSelected(position)
    }
}
