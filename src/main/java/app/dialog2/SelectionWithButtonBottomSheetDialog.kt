/*
 * A bottom sheet with a title, a list of strings and a confirm button. Tapping a row only records
 * its position in selectedIndex, and the button sends that index with the dialog to the listener.
 * It never dismisses itself and reports no cancellation, so the caller decides when it closes. The
 * starting index is the position of the current selection in the items, and the
 * SelectionDialogType argument is read lazily when the adapter is first built.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.data.SelectionDialogType
import com.alvitec.android.commonui.databinding.DialogBottomSheetSelectionWithButtonBinding

class SelectionWithButtonBottomSheetDialog : BottomSheetDialogFragment(), SelectionAdapter.SelectionListener {

    interface Listener {
        fun onSelected(dialog: SelectionWithButtonBottomSheetDialog, position: Int)
    }

    var listener: Listener? = null

    private lateinit var selectionDialogAdapter: SelectionAdapter
    private var binding: DialogBottomSheetSelectionWithButtonBinding? = null
    /**
     * Read on first use in onViewCreated and cached for the life of this fragment instance; the
     * non-null assertion relies on newInstance always storing the type.
     */
    private val selectionType by lazy {
        arguments?.getParcelable<SelectionDialogType>(BUNDLE_KEY_SELECTION_DIALOG_TYPE)!!
    }

    /**
     * -1 stands for no selection. Items ["A","B"] with current selection "B" give 1, while "C" or
     * null give -1.
     */
    internal var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogBottomSheetSelectionWithButtonBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = arguments?.getStringArray(BUNDLE_KEY_ITEMS)?.toList().orEmpty()
        val currentSelection = arguments?.getString(BUNDLE_KEY_CURRENT_SELECTION)
        selectionDialogAdapter = SelectionAdapter(
            items,
            selectionType,
            currentSelection
        ).also {
            // indexOf returns the first match, so with duplicate strings the earliest position is
            // chosen.
            selectedIndex = items.indexOf(currentSelection)
            it.listener = this
        }
        binding!!.run {
            textViewTitle.text = arguments?.getString(BUNDLE_KEY_TITLE)
            recyclerView.run {
                adapter = this@SelectionWithButtonBottomSheetDialog.selectionDialogAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            buttonConfirm.run {
                text = arguments?.getString(BUNDLE_KEY_BUTTON_TEXT)
                // The sheet stays open after the callback, so repeated presses report again, and
                // with nothing chosen the index passed is -1.
                setOnClickListener {
                    listener?.onSelected(this@SelectionWithButtonBottomSheetDialog, selectedIndex)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each tap overwrites the previous position, so the last tapped row is the one the button
     * reports.
     */
    override fun onSelected(position: Int) {
        selectedIndex = position
    }

    companion object {

        private const val BUNDLE_KEY_ITEMS = "BUNDLE_KEY_ITEMS"
        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val BUNDLE_KEY_CURRENT_SELECTION = "BUNDLE_KEY_CURRENT_SELECTION"
        private const val BUNDLE_KEY_BUTTON_TEXT = "BUNDLE_KEY_BUTTON_TEXT"
        private const val BUNDLE_KEY_SELECTION_DIALOG_TYPE = "BUNDLE_KEY_SELECTION_DIALOG_TYPE"

        /**
         * Every value, including the Parcelable selection type, goes into arguments so it is
         * available again after fragment recreation.
         */
        fun newInstance(
            items: Array<String>,
            currentSelection: String?,
            title: String,
            buttonText: String,
            selectionDialogType: SelectionDialogType
        ): SelectionWithButtonBottomSheetDialog {
            val dialog = SelectionWithButtonBottomSheetDialog()
            val bundle = Bundle().apply {
                putStringArray(BUNDLE_KEY_ITEMS, items)
                putString(BUNDLE_KEY_TITLE, title)
                putString(BUNDLE_KEY_CURRENT_SELECTION, currentSelection)
                putString(BUNDLE_KEY_BUTTON_TEXT, buttonText)
                putParcelable(BUNDLE_KEY_SELECTION_DIALOG_TYPE, selectionDialogType)
            }
            dialog.setArguments(bundle)
            return dialog
        }

        val TAG = SelectionWithButtonBottomSheetDialog::class.simpleName
    }
}
