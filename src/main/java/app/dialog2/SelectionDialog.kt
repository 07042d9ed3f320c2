/*
 * Dialog fragment that shows a titled list of strings passed in through newInstance's arguments.
 * onCreateView inflates the binding, then onViewCreated reads the title, items, style and current
 * selection and connects a SelectionDialogAdapter that reports clicks back to this fragment. A
 * click forwards the position to Listener, flags that a choice was made and dismisses. onDismiss
 * then calls onDismissed only when no choice was made, and onDestroyView drops the binding.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvitec.android.commonui.databinding.DialogSelectionBinding
import fragment.BaseDialogFragment

class SelectionDialog : BaseDialogFragment(), SelectionDialogAdapter.SelectionListener {

    interface Listener {
        fun onDismissed()
        fun onItemSelected(dialog: SelectionDialog, position: Int)
    }

    private var binding: DialogSelectionBinding? = null
    private lateinit var adapter: SelectionDialogAdapter
    var listener: Listener? = null
    /**
     * Tells onDismiss whether the close came from a row click or from any other path.
     */
    private var selectionMade = false

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it makes the dialog full width
        // and as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset for each new view, so a recreated view starts with no choice recorded.
        selectionMade = false

        binding!!.textViewTitle.setText(arguments?.getInt("BUNDLE_KEY_TITLE") ?: 0)

        // A missing array gives an empty list, so the dialog shows only its title.
        val items = arguments?.getStringArray("BUNDLE_KEY_ITEMS")?.toList() ?: emptyList()
        val selectionStyle: DialogContentType.DialogContentText =
            arguments?.getSerializable("SELECTION_STYLE") as DialogContentType.DialogContentText
        val currentSelection: String? = arguments?.getString("CURRENT_SELECTION")
        adapter = SelectionDialogAdapter(items, selectionStyle, currentSelection)
        adapter.listener = this
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * selectionMade is set before dismiss(), so the onDismiss that follows skips onDismissed.
     */
    override fun onItemSelected(position: Int) {
        listener?.onItemSelected(this, position)
        selectionMade = true
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!selectionMade) {
            listener?.onDismissed()
        }
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment does not keep the destroyed view tree; the !! uses above
        // assume a live view.
        binding = null
    }

    /** Shows the dialog in [manager] under [tag]. */
    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

    companion object {

        val TAG: String? = SelectionDialog::class.simpleName

        fun newInstance(
            title: Int,
            items: Array<String>,
            selectionStyle: DialogContentType.DialogContentText,
            currentSelection: String?
        ): SelectionDialog {
            return SelectionDialog().apply {
                arguments = Bundle().apply {
                    putInt("BUNDLE_KEY_TITLE", title)
                    putStringArray("BUNDLE_KEY_ITEMS", items)
                    putSerializable("SELECTION_STYLE", selectionStyle)
                    putString("CURRENT_SELECTION", currentSelection)
                }
            }
        }
    }
}
