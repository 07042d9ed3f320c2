/*
 * Builds a lazy-list item showing an ErrorSection with the item's title and subtitle. Clicking it
 * sends OnRetrySection carrying the given index, and the callback is remembered per onEvent and
 * index.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.doa.CategoryCampaignItemViewModel
import app.doa.FeedAction

fun sectionHeaderItem(
    item: CategoryCampaignItemViewModel,
    onEvent: (FeedAction) -> Unit,
    index: Int
): @Composable LazyItemScope.() -> Unit = {
    ErrorSection(
        sectionTitle = item.title,
        sectionSubtitle = item.subtitle,
        onClick = remember(onEvent, index) {
            { onEvent(FeedAction.OnRetrySection(index)) }
        }
    )
}
