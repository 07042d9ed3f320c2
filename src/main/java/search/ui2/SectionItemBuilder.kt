/*
 * Wraps renderEmptySearch as lazy item content. Every call forwards the same section index, item
 * index and item count that were fixed at construction.
 */
package search.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.search.ui.renderEmptySearch

internal class SectionItemBuilder(
    private val sectionIndex: Int,
    private val itemIndex: Int,
    private val itemCount: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        renderEmptySearch(
            sectionIndex = sectionIndex,
            itemIndex = itemIndex,
            itemCount = itemCount,
        )
    }
}
