/*
 * A non-cancellable dialog fragment showing an image, a title, a description and a close button,
 * whose resource ids come from newInstance through the arguments. The close button is the only way
 * out: it reports onCloseClicked to the listener and then dismisses. The binding is held from
 * onCreateView until onDestroyView and cleared there.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alvitec.android.commonui.databinding.DialogProcessCompletedNewBinding
import fragment.BaseDialogFragment

class ProcessCompletedDialog : BaseDialogFragment() {

    var listener: Listener? = null

    private var binding: DialogProcessCompletedNewBinding? = null

    interface Listener {
        fun onCloseClicked()
    }

    private inner class CloseClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // The listener runs before dismiss, while the dialog is still showing and attached.
            listener?.onCloseClicked()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProcessCompletedNewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancelling turned off, back presses and outside taps are ignored, so
        // CloseClickHandler is the only path that reaches the listener.
        setCancelable(false)
        binding!!.run {
            buttonClose.setOnClickListener(CloseClickHandler())
            // Each id is read back under the key newInstance wrote it with; the elvis only covers
            // a fragment whose arguments are absent.
            textViewTitle.setText(arguments?.getInt(BUNDLE_KEY_TITLE) ?: 0)
            textViewDescription.setText(arguments?.getInt(BUNDLE_KEY_DESC) ?: 0)
            buttonClose.setText(arguments?.getInt(BUNDLE_KEY_BUTTON) ?: 0)
            imageView.setImageResource(arguments?.getInt(BUNDLE_KEY_DRAWABLE) ?: 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        private const val BUNDLE_KEY_DRAWABLE = "BUNDLE_KEY_DRAWABLE"
        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val BUNDLE_KEY_DESC = "BUNDLE_KEY_DESC"
        private const val BUNDLE_KEY_BUTTON = "BUNDLE_KEY_BUTTON"

        /**
         * Only resource ids are stored, so the texts and image are resolved against the current
         * resources each time the view is created.
         */
        fun newInstance(
            @DrawableRes drawableRes: Int,
            @StringRes titleRes: Int,
            @StringRes descRes: Int,
            @StringRes buttonRes: Int
        ): ProcessCompletedDialog {
            val dialog = ProcessCompletedDialog()
            val bundle = Bundle().apply {
                putInt(BUNDLE_KEY_DRAWABLE, drawableRes)
                putInt(BUNDLE_KEY_TITLE, titleRes)
                putInt(BUNDLE_KEY_DESC, descRes)
                putInt(BUNDLE_KEY_BUTTON, buttonRes)
            }
            dialog.setArguments(bundle)
            return dialog
        }

        val TAG = ProcessCompletedDialog::class.simpleName
    }
}
