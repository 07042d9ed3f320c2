/*
 * Bottom sheet that shows a title, a plain or HTML description, up to two buttons and an image,
 * all read from the fragment arguments stored by newInstance. onCreateView inflates the layout id
 * from the arguments, or a default one when it is 0. onCreateDialog attaches ShowListener so the
 * sheet opens fully expanded. onViewCreated wires both buttons and fills each view, hiding a text
 * view or button whose text is empty. Only a cancel is reported to the listener.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvitec.android.commonui.R
import view.extensions.ViewUtils
import view.extensions.loadImage
import app.dialog.DispatchingClickListener
import app.search.results.ClickHandler

class MessageDialog : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    interface Listener {
        fun onCanceled()
    }

    /**
     * Kept only in this field, so a fragment recreated by the system starts with null until a
     * caller sets it again.
     */
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the bottom sheet dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds and ShowListener
        // can reach its sheet view.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ShowListener(dialog))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both buttons are looked up in the view returned by onCreateView, and the safe calls skip
        // any layout that lacks them.
        this.view?.findViewById<Button>(R.id.buttonOk)?.let {
            it.setOnClickListener(ClickHandler(this, 5))
        }
        this.view?.findViewById<Button>(R.id.buttonDismiss)?.let { button ->
            button.setOnClickListener(DispatchingClickListener(this, 5))
        }
        // Get arguments
        val title = arguments?.getString(ARG_KEY_TITLE) ?: ""
        // Each missing argument falls back to an empty string, or 0 for the drawable, and the
        // steps below treat those as "hide" or "skip".
        val description = arguments?.getString(ARG_KEY_DESCRIPTION) ?: ""
        val descriptionHtml = arguments?.getString(ARG_KEY_DESCRIPTION_HTML) ?: ""
        val buttonLabel = arguments?.getString(ARG_KEY_BUTTON_LABEL) ?: ""
        val buttonDismissLabel = arguments?.getString(ARG_KEY_BUTTON_DISMISS_LABEL) ?: ""
        val imageDrawable = arguments?.getInt(ARG_KEY_IMAGE_DRAWABLE) ?: 0
        val imageUrl = arguments?.getString(ARG_KEY_IMAGE_URL) ?: ""
        // Populate
        view.findViewById<TextView>(R.id.textViewTitle)?.let {
            ViewUtils.setVisible(it, title.isNotEmpty())
            it.text = title
        }
        view.findViewById<TextView>(R.id.textViewDescription)?.let {
            // The description stays visible when either text is present, and the HTML text wins
            // when both are set.
            ViewUtils.setVisible(it, description.isNotEmpty() || descriptionHtml.isNotEmpty())
            it.text = if (descriptionHtml.isNotEmpty()) {
                // API 24 and up use the overload that takes a mode flag; older versions only offer
                // the single-argument call.
                if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(descriptionHtml)
            } else description
        }
        view.findViewById<Button>(R.id.buttonOk)?.let {
            ViewUtils.setVisible(it, buttonLabel.isNotEmpty())
            it.text = buttonLabel
        }
        view.findViewById<Button>(R.id.buttonDismiss)?.let {
            ViewUtils.setVisible(it, buttonDismissLabel.isNotEmpty())
            it.text = buttonDismissLabel
        }
        view.findViewById<ImageView>(R.id.imageView)?.let {
            // Both the drawable and the URL can apply: the drawable is set first, then loadImage
            // is called; the image view itself is never hidden.
            if (imageDrawable != 0) it.setImageDrawable(it.context?.let { context -> ContextCompat.getDrawable(context, imageDrawable) })
            if (imageUrl.isNotEmpty()) it.loadImage(imageUrl)
        }
    }

    /**
     * Reached only when the dialog is cancelled, not on a plain dismiss(), so button handlers that
     * dismiss do not trigger onCanceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCanceled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // For example, passing 0 as layout in newInstance selects the default success layout.
        val layout = arguments?.getInt(ARG_KEY_LAYOUT) ?: 0
        return if (layout != 0) {
            inflater.inflate(layout, container, false)
        } else {
            inflater.inflate(R.layout.dialog_bottom_sheet_success, container, false)
        }
    }

    companion object {

        private const val ARG_KEY_TITLE = "ARG_KEY_TITLE"
        private const val ARG_KEY_DESCRIPTION = "ARG_KEY_DESCRIPTION"
        private const val ARG_KEY_DESCRIPTION_HTML = "ARG_KEY_DESCRIPTION_HTML"
        private const val ARG_KEY_BUTTON_LABEL = "ARG_KEY_BUTTON_LABEL"
        private const val ARG_KEY_BUTTON_DISMISS_LABEL = "ARG_KEY_BUTTON_DISMISS_LABEL"
        private const val ARG_KEY_IMAGE_DRAWABLE = "ARG_KEY_IMAGE_DRAWABLE"
        private const val ARG_KEY_IMAGE_URL = "ARG_KEY_IMAGE_URL"
        private const val ARG_KEY_LAYOUT = "ARG_KEY_LAYOUT"

        val TAG: String? = MessageDialog::class.simpleName

        /**
         * imageDrawable and layout are forced with !!, so callers must pass a value, using 0 for
         * none. The dismiss label and image URL are always stored empty, so dialogs built here
         * hide the dismiss button and never load a URL.
         */
        fun newInstance(
            title: String,
            description: String = "",
            descriptionHtml: String = "",
            buttonLabel: String = "",
            imageDrawable: Int?,
            layout: Int?
        ): MessageDialog {
            return MessageDialog().also {
                it.arguments = Bundle().apply {
                    putString(ARG_KEY_TITLE, title)
                    putString(ARG_KEY_DESCRIPTION, description)
                    putString(ARG_KEY_DESCRIPTION_HTML, descriptionHtml)
                    putString(ARG_KEY_BUTTON_LABEL, buttonLabel)
                    putString(ARG_KEY_BUTTON_DISMISS_LABEL, "")
                    putInt(ARG_KEY_IMAGE_DRAWABLE, imageDrawable!!)
                    putString(ARG_KEY_IMAGE_URL, "")
                    putInt(ARG_KEY_LAYOUT, layout!!)
                }
            }
        }
    }
}
