/*
 * Turns a list of strings into dialog rows, picking one of three row layouts from the style given
 * at construction and filling each row with its string. The list goes to the base adapter's items
 * once, in init, and onBindViewHolder reads it by position. Each bound row gets a fresh
 * AdapterItemClickListener that carries the adapter, the row's string and its position.
 */
package app.dialog2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseListAdapter
import com.alvitec.android.commonui.databinding.ListItemDialogCheckableBinding
import com.alvitec.android.commonui.databinding.ListItemDialogSelectionBinding
import com.alvitec.android.commonui.databinding.ListItemDialogSelectionDangerBinding
import view.extensions.ViewUtils
import view.extensions.getLayoutInflater

/**
 * The rows of SelectionDialog and SelectionBottomSheetDialog, all of one [style]. A checkable row
 * shows its mark when its text equals [selectedItem].
 */
class SelectionDialogAdapter(
    items: List<String>,
    private val style: DialogContentType.DialogContentText,
    var selectedItem: String?,
) : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    var listener: SelectionListener? = null

    class TextViewHolder(val binding: ListItemDialogSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    class DangerViewHolder(val binding: ListItemDialogSelectionDangerBinding) : RecyclerView.ViewHolder(binding.root)

    class CheckableViewHolder(val binding: ListItemDialogCheckableBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        this.items = items
    }

    /**
     * viewType is ignored. The layout comes from style alone, so every row of one adapter has the
     * same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.getLayoutInflater()
        return when (style) {
            DialogContentType.DialogContentText.TEXT ->
                TextViewHolder(ListItemDialogSelectionBinding.inflate(inflater, parent, false))
            DialogContentType.DialogContentText.TEXT_DANGER ->
                DangerViewHolder(ListItemDialogSelectionDangerBinding.inflate(inflater, parent, false))
            DialogContentType.DialogContentText.CHECKABLE ->
                CheckableViewHolder(ListItemDialogCheckableBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only the holder class that style produced can arrive here, so exactly one branch runs
        // per row.
        when (holder) {
            is TextViewHolder -> holder.binding.textViewTitle.text = item
            is DangerViewHolder -> holder.binding.textViewTitle.text = item
            is CheckableViewHolder -> {
                holder.binding.textViewDescription.text = item
                // The mark compares text. With a null selectedItem no row is marked, and rows with
                // equal text are marked together. Assigning selectedItem does not rebind any rows
                // by itself in this class.
                ViewUtils.setVisible(holder.binding.imageViewSelected, item == selectedItem)
            }
        }
        // The click listener is set again on every bind, so a recycled view drops the item and
        // position of its earlier row.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, item, position))
    }

    /** Told the position of the row the user picked. */
    interface SelectionListener {
        fun onItemSelected(position: Int)
    }
}
