/*
 * A bottom sheet that shows a title, a description and a confirm button, with all three texts read
 * from the arguments bundle that newInstance fills. onViewCreated reads text only from those
 * arguments, so a sheet created without them shows empty views. The close and confirm buttons get
 * listener objects built from this sheet and a number, and their behaviour lives in those classes.
 * A cancel reports onDismiss to listener if one is set.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intent.extras.DispatchingClickListener
import app.textwatch.ZakatClickListener
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.DialogBottomSheetConfirmationBinding

class ConfirmationBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = ConfirmationBottomSheet::class.simpleName

        fun newInstance(
            title: String,
            description: String,
            confirmTitle: String,
        ): ConfirmationBottomSheet {
            val fragment = ConfirmationBottomSheet()
            Bundle().apply {
                putString("BUNDLE_KEY_TITLE", title)
                putString("BUNDLE_KEY_DESC", description)
                putString("BUNDLE_KEY_CONFIRM", confirmTitle)
                // Always -1 here, and nothing in this class reads it.
                putInt("BUNDLE_KEY_STATUS_CODE", -1)
            }.also(fragment::setArguments)
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding!! below relies on onViewCreated
     * running between them.
     */
    private var binding: DialogBottomSheetConfirmationBinding? = null

    /**
     * Set by the caller after creation and not stored in arguments, so it is null again after the
     * system recreates the fragment.
     */
    var listener: ConfirmationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogBottomSheetConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built for this theme to apply, and onCreate
        // comes before that point.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            buttonClose.setOnClickListener(DispatchingClickListener(this@ConfirmationBottomSheet, 6))
            buttonConfirm.setOnClickListener(ZakatClickListener(this@ConfirmationBottomSheet, 4))
            val arguments = this@ConfirmationBottomSheet.arguments
            textViewTitle.text = arguments?.getString("BUNDLE_KEY_TITLE")
            textViewDescription.text = arguments?.getString("BUNDLE_KEY_DESC")
            buttonConfirm.text = arguments?.getString("BUNDLE_KEY_CONFIRM")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the sheet in [manager] under [tag]. */
    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

    /**
     * Runs only for cancels, not for a dismiss() made in code, so a sheet closed by code does not
     * report onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onDismiss()
    }

    interface ConfirmationListener {
        fun onConfirm()
        fun onDismiss()
    }
}
