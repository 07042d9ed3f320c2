/*
 * Adds two ItemContent shimmer placeholders to a lazy list.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.LazyListScope

val LazyRowItems: LazyListScope.() -> Unit = {
    items(
        count = 2,
        itemContent = ItemContent
    )
}
