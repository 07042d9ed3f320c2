/*
 * Adds nine identical grid items, each drawn by SupporterItemContent.itemContent; instance is a
 * shared reusable copy.
 */
package supporters.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope

class SupporterGridLambda : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items(9, itemContent = SupporterItemContent.itemContent)
    }

    companion object {
        val instance = SupporterGridLambda()
    }
}
