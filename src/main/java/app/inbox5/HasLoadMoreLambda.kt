/*
 * Answers, as a no-argument Boolean function, whether the list item keyed "load_more" is currently
 * laid out.
 */
package app.inbox5

import androidx.compose.foundation.lazy.LazyListState

class HasLoadMoreLambda(
    private val viewModel: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.layoutInfo.visibleItemsInfo
        .any { it.key == "load_more" }
}
