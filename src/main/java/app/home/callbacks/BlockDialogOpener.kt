/*
 * Builds and shows a confirmation bottom sheet whose title, description and button text come from
 * string resources, with a BlockConfirmHandler2 built from the form and feature wrapped as the
 * sheet's listener.
 */
package app.home.callbacks

import androidx.fragment.app.Fragment
import app.dialog2.ConfirmationBottomSheet
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.mimezo.api.R
import listener.UnitCallback

internal class BlockDialogOpener(
    val feature: ContainerHost2,
    val fragment: Fragment,
    val form: ContainerNavigation.ShowReportDoaOptionDialog
) : () -> Unit {
    override fun invoke() {
        // Without a context the call does nothing and no sheet is shown.
        fragment.context?.run {
            val callback = BlockConfirmHandler2(form, feature)
            val title = getString(R.string.mimezo_dialog_block_title)
            val description = getString(R.string.mimezo_dialog_block_description)
            val confirmButton = getString(R.string.mimezo_dialog_block_confirm_button)
            // Shown on the parent fragment manager under the selection dialog's tag.
            ConfirmationBottomSheet.newInstance(
                title,
                description,
                confirmButton
            ).apply {
                listener = UnitCallback(callback)
            }.show(fragment.parentFragmentManager, SelectionBottomSheetDialog.TAG)
        }
    }
}
