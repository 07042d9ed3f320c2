/*
 * A dialog fragment that inflates a fixed loading layout in a light dialog style. Whether a back
 * press or outside tap may close it comes from one boolean argument that newInstance writes.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvitec.android.commonui.R
import fragment.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Light_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Absent arguments fall back to false through the elvis, and getBoolean also returns false
        // for a missing key, so the default is a dialog that cannot be cancelled.
        setCancelable(arguments?.getBoolean(BUNDLE_KEY_CANCELLABLE) ?: false)
    }

    companion object {

        val TAG: String? = LoadingDialog::class.simpleName

        private const val BUNDLE_KEY_CANCELLABLE = "BUNDLE_KEY_CANCELLABLE"

        /**
         * Leaving out the argument gives a non-cancellable loading dialog.
         */
        fun newInstance(
            isCancellable: Boolean = false
        ): LoadingDialog {
            val dialog = LoadingDialog()
            val bundle = Bundle().apply {
                putBoolean(BUNDLE_KEY_CANCELLABLE, isCancellable)
            }
            dialog.setArguments(bundle)
            return dialog
        }
    }
}
