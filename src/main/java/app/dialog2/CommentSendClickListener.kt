package app.dialog2

import android.view.View
import com.google.android.material.button.MaterialButton
import com.alvitec.android.commonui.databinding.DialogEdittextBottomsheetBinding
import view.extensions.hideKeyboard

class CommentSendClickListener(
    private val sendButton: MaterialButton,
    private val binding: DialogEdittextBottomsheetBinding,
    private val dialog: EditTextBottomSheetDialog,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The keyboard is hidden before the listener sees the text.
        sendButton.context?.hideKeyboard(binding.editTextComment)
        dialog.listener?.onConfirmed(binding.editTextComment.text.toString())
        // dismiss() runs only when the flag is true; a missing key or null bundle skips it.
        if (dialog.arguments?.getBoolean("BUNDLE_KEY_IS_CONFIRM_DISMISSED") == true) {
            dialog.dismiss()
        }
    }
}
