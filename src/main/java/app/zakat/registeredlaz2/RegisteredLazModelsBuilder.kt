/*
 * Turns the view model state into Epoxy models. Each registered entry becomes a row that selects
 * it on click, and each load-more item becomes a row that asks for the next page when bound. A
 * builder renders only the state and activity it was created with.
 */
package app.zakat.registeredlaz2

import app.common.usecase.LoadMoreAndNextItem
import app.zakat.registeredlaz.RegisteredLazItemModel
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import com.alvitec.android.zakat.registeredlazids.ui.RegisteredLAZActivity
import Mm.RegisteredLazViewModel
import listitems.LoadMoreViewHolder_

class RegisteredLazModelsBuilder(
    val state: RegisteredLazViewModel.State,
    val activity: RegisteredLAZActivity
) : Function1<EpoxyController, Unit> {
    override fun invoke(epoxyController: EpoxyController) {
        // The list index is passed as the id number for both row types, in an array for the
        // load-more row. Items that match neither branch add no model, since the when has no else.
        state.list.forEachIndexed { index, item ->
            when (item) {
                is RegisteredLazItemViewModel -> {
                    RegisteredLazItemModel()
                        .withNumberIds(index)
                        .itemViewModel(item)
                        .clickListener(RegisteredLazItemClickListener(activity, item))
                        .let(epoxyController::add)
                }
                is LoadMoreAndNextItem -> {
                    LoadMoreViewHolder_()
                        .withNumberIds(arrayOf(index))
                        .setBoundListener(RegisteredLazBindCallback(activity, item))
                        .let(epoxyController::add)
                }
            }
        }
    }
}
