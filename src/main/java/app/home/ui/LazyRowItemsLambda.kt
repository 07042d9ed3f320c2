/*
 * Adds exactly two items to a lazy list, each drawn by NextItemHolder.CONTENT.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

private val LazyRowItemsLambda: (LazyListScope) -> Unit = {
    it.items(count = 2, itemContent = NextItemHolder.CONTENT)
}
