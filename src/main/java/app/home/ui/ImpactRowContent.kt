/*
 * Fills a lazy row with at most five campaign cards and, when more exist, a trailing see-more
 * entry. Card taps become campaign click actions tagged with the section title, the position and
 * the featured type.
 */
package app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import app.campaign.card.CampaignDisplay
import app.doa.FeedAction
import ui.theme2.DonationSpacing

class ImpactRowContent(
    val title: String,
    val items: List<CampaignDisplay>,
    val seeMoreText: String,
    val seeMoreUrl: String,
    val type: SectionType,
    val onClick: ((FeedAction) -> Unit)?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val displayItems = items.take(5)

        with(lazyRow) {
            // Keys combine the title and the campaign id, so ids must be unique within one
            // section.
            itemsIndexed(
                items = displayItems,
                key = { _, item -> "${title}-${item.id}" }
            ) { index, campaign ->
                CampaignCard(campaign) {
                    onClick?.invoke(FeedAction.OnCampaignClick(it.id, title, index, if (it.isFeatured) HomeCampaignType.FEATURED else HomeCampaignType.DEFAULT))
                }
                // Spacing between the first items only
                if (index < 4) Spacer(Modifier.width(DonationSpacing.itemSpacing))
            }

            // For example, seven items give five cards plus see-more, while exactly five give no
            // see-more.
            if (items.size > 5 && seeMoreText.isNotEmpty() && onClick != null) {
                item {
                    SeeMoreItem(onClick, seeMoreUrl, seeMoreText, title, type)(this)
                }
            }
        }
    }
}
