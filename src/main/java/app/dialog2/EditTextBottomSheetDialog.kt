/*
 * A bottom sheet with a title, one text field with a hint, and a confirm button, all filled from
 * arguments that newInstance stores. Each edit turns the confirm button on only while the field
 * holds text. Pressing it locks the field and button, passes the text to the listener's
 * onConfirmed, then dismisses. Cancelling the sheet reports onCanceled instead. The view binding
 * exists only between onCreateView and onDestroyView, so the watcher and click handler are created
 * with the binding of the current view.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.DialogEdittextBottomsheetBinding

class EditTextBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Not kept in the arguments, so a recreated fragment has a null listener until the caller sets
     * it again; the safe calls then skip every callback.
     */
    var listener: Listener? = null

    private var binding: DialogEdittextBottomsheetBinding? = null

    interface Listener {
        fun onConfirmed(text: String)
        fun onCanceled()
    }

    private inner class CommentTextWatcher(private val binding: DialogEdittextBottomsheetBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // TODO NOOP
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // TODO NOOP
        }

        /**
         * Runs after every edit, so deleting the last character disables confirm again: typing "a"
         * enables it, and removing that "a" leaves an empty Editable and disables it.
         */
        override fun afterTextChanged(s: Editable) {
            binding.buttonConfirmed.isEnabled = s.isNotEmpty()
        }
    }

    private inner class CommentSendClickListener(
        private val button: MaterialButton,
        private val binding: DialogEdittextBottomsheetBinding
    ) : View.OnClickListener {

        /**
         * Button and field are disabled before the listener runs, so a second tap before dismissal
         * completes cannot call onConfirmed a second time.
         */
        override fun onClick(v: View) {
            button.isEnabled = false
            binding.editTextComment.isEnabled = false
            val commentText = binding.editTextComment.text.toString()
            listener?.onConfirmed(commentText)
            dismiss()
        }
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
        val binding = DialogEdittextBottomsheetBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    /**
     * DialogFragment calls this only for a back press or an outside tap, not for dismiss(), so a
     * confirmed sheet never also reports onCanceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCanceled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has just assigned the binding, so the non-null assertion holds here; the
        // local copy is captured by the watcher and click handler.
        val binding = binding!!
        binding.run {
            textViewTitle.text = arguments?.getString(BUNDLE_KEY_TITLE)
            editTextComment.run {
                hint = arguments?.getString(BUNDLE_KEY_HINT)
                addTextChangedListener(CommentTextWatcher(binding))
            }
            buttonConfirmed.run {
                text = arguments?.getString(BUNDLE_KEY_CONFIRM_BUTTON)
                setOnClickListener(CommentSendClickListener(this, binding))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val BUNDLE_KEY_HINT = "BUNDLE_KEY_HINT"
        private const val BUNDLE_KEY_CONFIRM_BUTTON = "BUNDLE_KEY_CONFIRM_BUTTON"
        private const val BUNDLE_KEY_IS_CONFIRM_DISMISSED = "BUNDLE_KEY_IS_CONFIRM_DISMISSED"

        /**
         * Title, hint and button label go into arguments, which survive fragment recreation,
         * unlike the listener.
         */
        fun newInstance(
            title: String,
            hint: String,
            confirmButton: String
        ): EditTextBottomSheetDialog {
            val dialog = EditTextBottomSheetDialog()
            val bundle = Bundle().apply {
                putString(BUNDLE_KEY_TITLE, title)
                putString(BUNDLE_KEY_HINT, hint)
                putString(BUNDLE_KEY_CONFIRM_BUTTON, confirmButton)
                putBoolean(BUNDLE_KEY_IS_CONFIRM_DISMISSED, false)
            }
            dialog.setArguments(bundle)
            return dialog
        }

        val TAG = EditTextBottomSheetDialog::class.simpleName
    }
}
