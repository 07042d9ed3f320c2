package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import app.campaign.card.CampaignDisplay
import app.doa.FeedAction
import app.doa.WalletSalingJagaItemViewModel

class ImpactRowContent(
    val items: List<CampaignDisplay>,
    val seeMoreText: String,
    val title: String,
    val onClick: (FeedAction) -> Unit,
    val subtitle: String,
    val theme: CampaignDetailViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // At most 5 campaigns are shown.
        val displayItems = items.take(5)

        with(lazyRow) {
            // Keys combine the row title and campaign id. A duplicate id within one row repeats a
            // key, and LazyRow throws on duplicate keys.
            items(
                items = displayItems,
                key = { item ->
                    "${title}-${item.displayItem.id}"
                }
            ) { item ->
                val campaign = item.displayItem
                ImpactItem(
                    item = remember(campaign.id, campaign.bannerImage) {
                        WalletSalingJagaItemViewModel(
                            id = campaign.id,
                            title = campaign.title,
                            slug = campaign.shortSlug,
                            imageUrl = campaign.bannerImage,
                        )
                    },
                    index = remember(displayItems) {
                        // indexOf returns the first equal element, so equal items share an index.
                        displayItems.indexOf(item)
                    },
                    onClick = onClick
                )(this)
            }

            // "See more" is added only when some campaigns were cut off (more than 5) and there is
            // text to show.
            if (items.size > 5 && seeMoreText.isNotEmpty()) {
                item {
                    SeeMoreItem(onClick, subtitle, seeMoreText, title, theme)(this)
                }
            }
        }
    }
}
