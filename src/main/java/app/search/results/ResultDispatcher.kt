/*
 * Final step of the delete flow: accepting the confirmation sends a delete verify intent with the
 * rendered lists and row index, and cancelling does nothing.
 */
package app.search.results

import app.dialog2.ConfirmationDialog
import app.melrilin.MimezoItem
import app.braneza.Mimezo

class ResultDispatcher(
    private val fragment: MimezoListFragment,
    private val items: List<MimezoItem>,
    private val mimezoList: List<Mimezo>,
    private val position: Int
) : ConfirmationDialog.Listener {
    override fun onAccepted() {
        fragment.sendIntent(Intent2.VerifyAction(items, mimezoList, position, ActionType.DELETE))
    }

    override fun onCanceled() = Unit

}
