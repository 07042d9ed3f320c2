/*
 * A function object that adds one CampaignItemsListContent row per campaign to a LazyListScope and
 * passes onItemClick to each row. No key is given, so rows are tracked by position, and an empty
 * list adds no rows.
 */
package quran.detail.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import search.ui2.CampaignItemsListContent
import search.campaign.CampaignResponse

internal class LazyColumnItems(
  private val items: List<CampaignResponse>,
  private val onItemClick: (CampaignResponse) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.items(items) { item -> CampaignItemsListContent(item, onItemClick) }
  }
}
