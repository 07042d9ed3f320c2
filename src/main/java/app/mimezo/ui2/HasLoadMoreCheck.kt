/*
 * Reports true while the list row keyed "mimezo_load_more" is among the items currently laid out
 * on screen.
 */
package app.mimezo.ui2

import androidx.compose.foundation.lazy.LazyListState

class HasLoadMoreCheck(
    private val state: LazyListState,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val items = state.layoutInfo.visibleItemsInfo
        return items.firstOrNull {
            it.key == "mimezo_load_more"
        } != null
    }
}
