/*
 * Opens a text-entry bottom sheet for reporting when invoked. The sheet is first stored on the
 * feature with setSheetDialog and then shown from feature.sheetDialog, so the feature keeps the
 * current sheet; entered text reaches ReportContentHandler2 through CommentListener.
 */
package app.home.callbacks

import androidx.fragment.app.Fragment
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.mimezo.api.R
import listener.CommentListener

internal class ReportDialogOpener(
    val feature: ContainerHost2,
    val fragment: Fragment,
    val form: ContainerNavigation.ShowReportDoaOptionDialog
) : () -> Unit {
    override fun invoke() {
        // Without a context no sheet is built and the stored sheet stays as it was.
        fragment.context?.run {
            val callback = ReportContentHandler2(form, feature)
            val title = getString(R.string.mimezo_dialog_report_title)
            val hint = getString(R.string.mimezo_dialog_report_hint)
            val confirmButton = getString(R.string.mimezo_dialog_report_confirm_button)
            feature.setSheetDialog(
                EditTextBottomSheetDialog.newInstance(
                    title,
                    hint,
                    confirmButton
                ).apply {
                    listener = CommentListener(callback)
                }
            )
            // The ?. call skips show if the stored sheet is null.
            feature.sheetDialog?.show(
                fragment.parentFragmentManager,
                SelectionBottomSheetDialog.TAG
            )
        }
    }

}
