/*
 * A confirmation dialog that cannot be cancelled by the user. Its title, optional description,
 * confirm text, optional cancel text and status code travel in the arguments bundle. The shorter
 * newInstance forwards status code -1 to the full one. onViewCreated fills the views from those
 * arguments and turns on the cancel button and the description only when their text is non-empty.
 * Both buttons get separate listener objects built from this dialog and the number 3.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.editprofile.di.DispatchActionListener
import app.editprofile.di.DispatchClickListener
import com.alvitec.android.commonui.databinding.DialogConfirmationBinding
import androidx.fragment.app.DialogFragment
import view.extensions.setVisible

class ConfirmationDialog : DialogFragment() {

    companion object {
        val TAG = ConfirmationDialog::class.simpleName

        /**
         * Example: newInstance("Delete?", null, "Yes", null) stores status code -1 with no
         * description or cancel text, so both of those views keep their layout visibility.
         */
        fun newInstance(
            title: String,
            description: String?,
            confirmTitle: String,
            cancelTitle: String?,
        ) = newInstance(-1, title, description, confirmTitle, cancelTitle)

        fun newInstance(
            statusCode: Int,
            title: String,
            description: String?,
            confirmTitle: String,
            cancelTitle: String?,
        ): ConfirmationDialog {
            val fragment = ConfirmationDialog()
            Bundle().apply {
                putString("BUNDLE_KEY_TITLE", title)
                putString("BUNDLE_KEY_DESC", description)
                putString("BUNDLE_KEY_CONFIRM", confirmTitle)
                putString("BUNDLE_KEY_CANCEL", cancelTitle)
                putInt("BUNDLE_KEY_STATUS_CODE", statusCode)
            }.also(fragment::setArguments)
            return fragment
        }
    }

    /**
     * Like any plain field, it is not kept when the fragment is recreated. onCancelled is reached
     * through onCancel, while onStatusCode is not called in this class.
     */
    var listener: CancelListener? = null

    /**
     * Non-null only from onCreateView until onDestroyView; binding!! in onViewCreated depends on that order.
     */
    private var binding: DialogConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart() so this full-width, wrap-height layout is the one that stays.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancelable set to false, back presses and outside taps do nothing, so onCancel and
        // listener.onCancelled are not reached through them.
        setCancelable(false)
        binding!!.apply {
            buttonCancelled.setOnClickListener(DispatchClickListener(this@ConfirmationDialog, 3))
            buttonConfirmed.setOnClickListener(DispatchActionListener(this@ConfirmationDialog, 3))
            val arguments = this@ConfirmationDialog.arguments
            textViewTitle.text = arguments?.getString("BUNDLE_KEY_TITLE")
            buttonConfirmed.text = arguments?.getString("BUNDLE_KEY_CONFIRM")
            val cancelTitle = arguments?.getString("BUNDLE_KEY_CANCEL")
            // This branch only ever turns the button on. A null or empty cancel title leaves the
            // button with whatever visibility the layout gives it.
            if (!cancelTitle.isNullOrEmpty()) {
                val button = buttonCancelled
                button.setVisible(true)
                button.text = arguments?.getString("BUNDLE_KEY_CANCEL")
            }
            val description = arguments?.getString("BUNDLE_KEY_DESC")
            // The description follows the same rule: missing or empty text leaves the view as the
            // layout set it.
            if (!description.isNullOrEmpty()) {
                val textView = textViewDescription
                textView.setVisible(true)
                textView.text = arguments?.getString("BUNDLE_KEY_DESC")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is set on the dialog, and doing it
        // right after creation meets that. This removes the platform title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelled()
    }

    interface CancelListener {
        fun onCancelled()
        fun onStatusCode(statusCode: Int)
    }
}
