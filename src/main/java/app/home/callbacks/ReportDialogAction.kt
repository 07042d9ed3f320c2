/*
 * Opens a text-entry bottom sheet for reporting content, with title, hint and confirm label taken
 * from string resources. Submitted text goes through a CommentListener to ReportContentHandler,
 * which sends the report to the view model. The sheet is stored on the HomeActivity as its
 * bottomSheet before it is shown, so the activity keeps a reference to the open sheet.
 */
package app.home.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.mimezo.api.R
import listener.CommentListener

class ReportDialogAction(
    private val host: ContainerHost,
    private val context: AppCompatActivity,
    private val reportData: ContainerNavigation.ShowReportDoaOptionDialog
) : Function0<Unit> {
    override fun invoke() {
        // Given the same dialog data and host, so the handler can attach the section id and doa to
        // the typed text.
        val listener = CommentListener(ReportContentHandler(reportData, host))
        val reportDialog = EditTextBottomSheetDialog.newInstance(
            context.getString(R.string.mimezo_dialog_report_title),
            context.getString(R.string.mimezo_dialog_report_hint),
            context.getString(R.string.mimezo_dialog_report_confirm_button)
        ).apply {
            this.listener = listener
        }
        (host as HomeActivity).bottomSheet = reportDialog
        // Before this, the sheet is also handed to HomeActivity as its bottomSheet. The host
        // must therefore be a HomeActivity.
        val fragmentManager = context.supportFragmentManager
        // Shown under SelectionBottomSheetDialog's tag, the same tag BlockDialogAction uses.
        reportDialog.show(fragmentManager, SelectionBottomSheetDialog.TAG)
    }
}
