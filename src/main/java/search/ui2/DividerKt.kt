/*
 * Extension that adds one background divider row to a lazy list, keyed by the given index.
 */
package search.ui2

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.addDividerSection(index: Int) {
    item("$index-divider-section", content = SearchListComposables.backgroundDividerItem)
}
