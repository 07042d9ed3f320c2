/*
 * Shows a block confirmation bottom sheet whose title, description and confirm label come from
 * string resources. The sheet's listener is a UnitCallback around BlockConfirmHandler, which gets
 * the same report-option dialog data and host.
 */
package app.home.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ConfirmationBottomSheet
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.mimezo.api.R
import listener.UnitCallback

class BlockDialogAction(
    private val host: ContainerHost,
    private val context: AppCompatActivity,
    private val blockData: ContainerNavigation.ShowReportDoaOptionDialog
) : Function0<Unit> {
    override fun invoke() {
        // Built before the sheet so that apply can attach it, with host and dialog data passed to
        // the handler as given.
        val listener = UnitCallback(BlockConfirmHandler(blockData, host))
        val blockConfirmationDialog = ConfirmationBottomSheet.newInstance(
            context.getString(R.string.mimezo_dialog_block_title),
            context.getString(R.string.mimezo_dialog_block_description),
            context.getString(R.string.mimezo_dialog_block_confirm_button)
        ).apply {
            this.listener = listener
        }
        val fragmentManager = context.supportFragmentManager
        // Shown under SelectionBottomSheetDialog's tag, the same tag the report sheet in
        // ReportDialogAction uses.
        blockConfirmationDialog.show(fragmentManager, SelectionBottomSheetDialog.TAG)
    }
}
