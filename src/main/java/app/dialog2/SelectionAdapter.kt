/*
 * RecyclerView adapter that lists strings in one of three row styles chosen by
 * SelectionDialogType. onCreateViewHolder ignores viewType, so every row uses the same style.
 * onBindViewHolder marks the row whose text equals selectedItem, with a check image or a checked
 * radio button; default rows show no mark. Each bound row gets an ItemClickListener, which writes
 * back selectedItem, refreshes the list and calls listener.
 */
package app.dialog2

import app.ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvitec.android.commonui.data.SelectionDialogType
import com.alvitec.android.commonui.databinding.ListItemDialogCheckableBinding
import com.alvitec.android.commonui.databinding.ListItemDialogSelectionBinding
import com.alvitec.android.commonui.databinding.ListItemDialogSelectionCheckableBinding
import view.extensions.ViewUtils
import view.extensions.getLayoutInflater

class SelectionAdapter(items: List<String>, private val selectionDialogType: SelectionDialogType, var selectedItem: String?) :
    BaseListAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Optional; when null, clicks still update the selection but report nothing.
     */
    var listener: SelectionListener? = null

    class CheckableViewHolder(
        val binding: ListItemDialogCheckableBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class RadioViewHolder(
        val binding: ListItemDialogSelectionCheckableBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class DefaultViewHolder(
        val binding: ListItemDialogSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Passes the initial list to the base class's items property, which onBindViewHolder reads
         * by position.
         */
        this.items = items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CheckableViewHolder -> {
                val u = holder.binding
                u.textViewDescription.text = item
                // Plain string equality, so duplicate strings are all marked, and a null
                // selectedItem marks none.
                val equals = item == selectedItem
                ViewUtils.setVisible(u.imageViewSelected, equals)
            }
            is RadioViewHolder -> {
                val u = holder.binding
                u.radioButton.text = item
                val equals = item == selectedItem
                u.radioButton.isChecked = equals
            }
            is DefaultViewHolder -> {
                holder.binding.textViewTitle.text = item
            }
        }
        // A new listener is made on every bind, capturing this row's item and the position it had
        // at bind time.
        holder.itemView.setOnClickListener(ItemClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The match covers all three enum values, so it needs no else branch; a new value would
        // need its own row type here.
        return when (selectionDialogType) {
            SelectionDialogType.CHECKLIST -> {
                val binding = ListItemDialogCheckableBinding.inflate(parent.getLayoutInflater(), parent, false)
                CheckableViewHolder(binding)
            }
            SelectionDialogType.RADIO_BUTTON -> {
                val binding =
                    ListItemDialogSelectionCheckableBinding.inflate(parent.getLayoutInflater(), parent, false)
                RadioViewHolder(binding)
            }
            SelectionDialogType.DEFAULT -> {
                val binding = ListItemDialogSelectionBinding.inflate(parent.getLayoutInflater(), parent, false)
                DefaultViewHolder(binding)
            }
        }
    }

    interface SelectionListener {
        fun onSelected(position: Int)
    }
}
