/*
 * Wraps SearchHistoryList in a lambda with a LazyItemScope receiver, so the whole history section
 * can be placed as one item of a lazy list. The receiver itself goes unused.
 */
package app.search.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alvitec.android.search.feature.SearchAction
import search.ui.SearchHistoryKeywordItemViewModel

fun searchHistoryItemRenderer(
    model: SearchHistoryKeywordItemViewModel,
    onItemClick: (SearchAction) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    SearchHistoryList(
        model = model,
        onItemClick = onItemClick
    )
}
