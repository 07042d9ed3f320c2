/*
 * Builds a state reducer that replaces both the item list and the per-item state list of a view
 * state, keeping every other field.
 */
package app.search.results

import app.melrilin.MimezoItem
import app.braneza.Mimezo

class ListStateUpdate(
    private val items: List<MimezoItem?>,
    private val itemStates: List<Mimezo?>
) : (MyMimezoViewModel.ViewState) -> MyMimezoViewModel.ViewState {
    override fun invoke(state: MyMimezoViewModel.ViewState) =
        state.copy(
            dataList = items,
            mimezoList = itemStates
        )
}
