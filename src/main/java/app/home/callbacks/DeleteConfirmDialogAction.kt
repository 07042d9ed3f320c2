/*
 * A no-argument function object that, when run, shows a confirmation dialog with the delete title,
 * description and yes/no labels. The chosen index goes to a DeleteDoaConfirmedAction built from
 * the effect and host, wrapped in IndexCallback.
 */
package app.home.callbacks

import androidx.fragment.app.Fragment
import app.dialog2.ConfirmationDialog
import com.alvitec.android.home.feature.container.ContainerNavigation as HomeContainerNavigation
import com.alvitec.android.mimezo.api.R
import listener.IndexCallback

class DeleteConfirmDialogAction(
    private val host: ContainerHost2,
    private val fragment: Fragment,
    private val effect: HomeContainerNavigation.ShowDeleteDoaOptionDialog,
) : () -> Unit {
    override fun invoke() {
        // Nothing is shown if the fragment has lost its context. The dialog goes to the fragment's
        // parent manager under ConfirmationDialog.TAG.
        fragment.context?.let {
            val deleteConfirmIndexCallback = DeleteDoaConfirmedAction(effect, host)
            val confirmationDialog =
                ConfirmationDialog
                    .newInstance(
                        it.getString(R.string.verify_mimezo_dialog_delete_title),
                        it.getString(R.string.verify_mimezo_dialog_delete_desc),
                        it.getString(R.string.verify_mimezo_dialog_delete_yes),
                        it.getString(R.string.verify_mimezo_dialog_delete_no),
                    )

            confirmationDialog.listener =
                IndexCallback(deleteConfirmIndexCallback)
            confirmationDialog.show(
                fragment.parentFragmentManager,
                ConfirmationDialog.TAG,
            )
        }
    }
}
