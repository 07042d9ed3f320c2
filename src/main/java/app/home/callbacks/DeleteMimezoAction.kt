/*
 * Opens a two-button delete confirmation dialog, taking its title, description and yes/no labels
 * from string resources. The dialog's listener is an IndexCallback around DeleteConfirmHandler,
 * which holds the delete-dialog state and host and decides what each button index does.
 */
package app.home.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ConfirmationDialog
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.mimezo.api.R
import listener.IndexCallback

class DeleteMimezoAction(
    private val host: ContainerHost,
    private val context: AppCompatActivity,
    private val state: ContainerNavigation.ShowDeleteDoaOptionDialog
) : Function0<Unit> {
    override fun invoke() {
        val onDeleteConfirmed = DeleteConfirmHandler(state, host)
        val string = context.getString(R.string.verify_mimezo_dialog_delete_title)
        val string1 = context.getString(R.string.verify_mimezo_dialog_delete_desc)
        val string2 = context.getString(R.string.verify_mimezo_dialog_delete_yes)
        // The fourth argument is the negative label; the first three are title, description and
        // positive label.
        val dialog = ConfirmationDialog.newInstance(
            string,
            string1,
            string2,
            context.getString(R.string.verify_mimezo_dialog_delete_no),
        )
        // Set before show, so the listener is in place when the dialog first appears.
        dialog.listener = IndexCallback(onDeleteConfirmed)
        dialog.show(context.supportFragmentManager, ConfirmationDialog.TAG)
    }
}
