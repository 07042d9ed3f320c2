/*
 * Requests the next page when a load-more row is bound. Binding sends a LoadNextPage intent to the
 * activity with the registered ids, the current selection and the item's next cursor.
 */
package app.zakat.registeredlaz2

import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.alvitec.android.zakat.registeredlazids.ui.RegisteredLAZActivity
import Mm.RegisteredLazViewModel
import listitems.LoadMoreViewHolder
import listitems.LoadMoreViewHolder_

class RegisteredLazBindCallback(
    val activity: RegisteredLAZActivity,
    val itemViewModel: ZenlavioInfoItem
) : OnModelBoundListener<LoadMoreViewHolder_, LoadMoreViewHolder.LoadMoreHolder> {

    override fun onModelBound(
        model: LoadMoreViewHolder_,
        view: LoadMoreViewHolder.LoadMoreHolder,
        position: Int
    ) {
        // The !! throws NullPointerException if the activity has no registered ids when the row
        // binds.
        val registeredIds = activity.registeredLazIds!!
        val selectedZenlavioId = activity.selectedLazId
        // The cast throws if the item is not a LoadMoreAndNextItem; the models builder passes only
        // such items.
        val nextCursor = (itemViewModel as LoadMoreAndNextItem).next
        activity.sendIntent(
            RegisteredLazViewModel.Intent.LoadNextPage(
                registeredIds,
                selectedZenlavioId,
                nextCursor
            )
        )
    }
}
