/*
 * Fills a lazy-list item with RenderPlaceholder and takes no campaign data.
 */
package app.zakat.campaign

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.card.RenderPlaceholder

@Composable
fun LazyItemScope.CampaignItemContent() {
    RenderPlaceholder()
}
