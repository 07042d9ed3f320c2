/*
 * A bottom sheet that lists strings in a vertical RecyclerView through SelectionDialogAdapter,
 * with a content style and an optional current selection passed in arguments. The adapter reports
 * taps to this fragment's onItemSelected, which forwards the position with the dialog to the
 * listener and dismisses at once. Cancelling by back press or outside tap reports onCanceled
 * instead. The sheet is built through newInstance or newInstanceNoSelection, which differ only in
 * whether a current selection is stored.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.DialogBottomSheetSelectionBinding

class SelectionBottomSheetDialog : BottomSheetDialogFragment(), SelectionDialogAdapter.SelectionListener {

    var listener: Listener? = null

    private var binding: DialogBottomSheetSelectionBinding? = null

    private lateinit var selectionDialogAdapter: SelectionDialogAdapter

    interface Listener {
        fun onSelected(dialog: SelectionBottomSheetDialog, position: Int)
        fun onCanceled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogBottomSheetSelectionBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing item array becomes an empty list, so no rows appear. The style is cast without
        // a null check, so the arguments must come from newInstance, which always stores one.
        selectionDialogAdapter = SelectionDialogAdapter(
            arguments?.getStringArray(BUNDLE_KEY_ITEMS)?.toList().orEmpty(),
            arguments?.getSerializable(BUNDLE_KEY_SELECTION_STYLE) as DialogContentType.DialogContentText,
            arguments?.getString(BUNDLE_KEY_CURRENT_SELECTION)
        ).also {
            // Item taps arrive in this dialog's onItemSelected.
            it.listener = this
        }
        binding!!.recyclerView.run {
            adapter = this@SelectionBottomSheetDialog.selectionDialogAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * The listener gets the dialog as well as the position, so one listener can tell several
     * sheets apart; the sheet closes after every selection.
     */
    override fun onItemSelected(position: Int) {
        listener?.onSelected(this, position)
        dismiss()
    }

    /**
     * onCancel fires only for back presses and outside taps, not for the dismiss() in
     * onItemSelected, so a selection never also reports onCanceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCanceled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        private const val BUNDLE_KEY_ITEMS = "BUNDLE_KEY_ITEMS"
        private const val BUNDLE_KEY_SELECTION_STYLE = "SELECTION_STYLE"
        private const val BUNDLE_KEY_CURRENT_SELECTION = "CURRENT_SELECTION"

        /**
         * currentSelection may be null; putString stores the null and getString later returns it,
         * which the adapter receives as is.
         */
        fun newInstance(
            items: Array<String>,
            style: DialogContentType.DialogContentText,
            currentSelection: String?
        ): SelectionBottomSheetDialog {
            val dialog = SelectionBottomSheetDialog()
            val bundle = Bundle().apply {
                putStringArray(BUNDLE_KEY_ITEMS, items)
                putSerializable(BUNDLE_KEY_SELECTION_STYLE, style)
                putString(BUNDLE_KEY_CURRENT_SELECTION, currentSelection)
            }
            dialog.setArguments(bundle)
            return dialog
        }

        /**
         * Passes null as the current selection.
         */
        fun newInstanceNoSelection(
            items: Array<String>,
            style: DialogContentType.DialogContentText
        ): SelectionBottomSheetDialog {
            return newInstance(items, style, null)
        }

        val TAG = SelectionBottomSheetDialog::class.simpleName
    }
}
