/*
 * Renders one lazy list item chosen by kind, with payload carrying what that branch needs; the
 * scope is ignored.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.doa.CategoryCampaignItemViewModel
import app.search.SearchResultError

private class ItemContentLambda(val kind: Int, val payload: Any?) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        when (kind) {
            0 -> {
                // Kind 0 requires a CategoryCampaignItemViewModel payload; any other type fails
                // this cast.
                val item = payload as CategoryCampaignItemViewModel
                SectionHeader(title = item.title, subtitle = item.subtitle)
            }
            else -> {
                // At runtime the cast only checks that payload is a one-argument function, not its
                // parameter type.
                @Suppress("UNCHECKED_CAST")
                val onCampaignClick = payload as (Any?) -> Unit

                SearchResultError(onCampaignClick)
            }
        }
    }
}
