/*
 * Base bottom sheet fragment that applies the app's bottom-sheet theme, inflates the layout from
 * getLayoutId and makes the sheet open fully expanded.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import app.dialog2.LoadingDialog

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    init {
        lazy { LoadingDialog.newInstance() }
    }

    abstract fun getLayoutId(): Int

    final override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        // The listener keeps this dialog so it can find the sheet container once the dialog is
        // shown and its views exist.
        dialog.setOnShowListener(ExpandOnShowListener(dialog))
        return dialog
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs in onCreate, before onCreateDialog builds the dialog, so the dialog is created with
        // this theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(getLayoutId(), viewGroup, false)
    }
}
